// Stand-in for Firebase Remote Config settings (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(builder: Builder) {
    @JvmField
    val fetchTimeoutSeconds: Long = builder.fetchTimeoutInSeconds

    @JvmField
    val minimumFetchIntervalSeconds: Long = builder.minimumFetchIntervalInSeconds

    class Builder {
        var fetchTimeoutInSeconds: Long = 60L
        var minimumFetchIntervalInSeconds: Long = configdefaults.FetchDefaults.minimumFetchInterval

        /** Name used by the app's start code for fetchTimeoutInSeconds. */
        var timeoutSeconds: Long
            get() = fetchTimeoutInSeconds
            set(value) { fetchTimeoutInSeconds = value }

        /** Name used by the app's start code for minimumFetchIntervalInSeconds. */
        var minimumFetchInterval: Long
            get() = minimumFetchIntervalInSeconds
            set(value) { minimumFetchIntervalInSeconds = value }
    }
}
