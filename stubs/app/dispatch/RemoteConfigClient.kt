// Stand-in name for Firebase Remote Config (FirebaseRemoteConfig).
package app.dispatch

typealias RemoteConfigClient = com.google.firebase.remoteconfig.FirebaseRemoteConfig
