// Stand-in for Facebook GraphAPIActivityType.
package app.events

enum class ActivityType { MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS }
