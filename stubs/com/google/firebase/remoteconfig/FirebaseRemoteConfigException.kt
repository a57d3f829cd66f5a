// Stand-in for FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig

open class FirebaseRemoteConfigException(message: String?, cause: Throwable? = null) : Exception(message, cause)
