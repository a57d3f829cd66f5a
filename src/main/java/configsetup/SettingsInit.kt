// The remoteConfigSettings {} init lambda under the name its callers use: the app's app.interstitial.ConfigAction (kind 3 sets 3600 s / 5 s).
package configsetup

typealias SettingsInit = app.interstitial.ConfigAction
