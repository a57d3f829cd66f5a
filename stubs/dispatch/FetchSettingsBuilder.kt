// Stand-in name for FirebaseRemoteConfigSettings.Builder.
package dispatch

typealias FetchSettingsBuilder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
