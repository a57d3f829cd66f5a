// Stand-in for FirebaseRemoteConfigException.
package app.dispatch

open class RemoteConfigException(message: String?, cause: Throwable? = null) : Exception(message, cause)
