// Stand-in name for Firebase Remote Config settings (FirebaseRemoteConfigSettings).
package dispatch

typealias FetchSettings = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
