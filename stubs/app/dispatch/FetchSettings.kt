// Stand-in name for Firebase Remote Config settings (FirebaseRemoteConfigSettings).
package app.dispatch

typealias FetchSettings = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
