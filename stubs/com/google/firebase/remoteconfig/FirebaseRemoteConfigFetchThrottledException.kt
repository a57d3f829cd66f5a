// Stand-in for FirebaseRemoteConfigFetchThrottledException.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigFetchThrottledException(message: String?) : FirebaseRemoteConfigException(message)
