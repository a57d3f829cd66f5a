// Stand-in for FirebaseRemoteConfigFetchThrottledException (shrunk A7.h_2).
package A7

class h_2(message: String?) : app.dispatch.RemoteConfigException(message)
