package app.analytics

/** The analytics wrapper under the name FirebaseAnalyticsWrapper (instance().logEvent(bundle, name)). */
typealias FirebaseAnalyticsWrapper = analytics.FirebaseAnalyticsUtil
