// Stand-in name (shrunk A7.e_2) for Firebase Remote Config (FirebaseRemoteConfig).
package A7

typealias e_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
