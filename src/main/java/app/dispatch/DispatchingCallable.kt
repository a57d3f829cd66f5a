/*
 * Runs one of two jobs, chosen by type, when called. For 0, it writes the fetch timeout and the
 * minimum fetch interval from a remote-config settings object into the metadata store's
 * preferences, holding the store's lock. For any other value, it runs the captured callable,
 * stores its result on the holder, then counts down the holder's latch so that a waiting thread
 * can resume. Both branches return null, so callers see the work only through its side effects.
 */
package app.dispatch

import app.thunk.RolloutsStateHolder
import com.facebook.t_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

/**
 * Callable whose work is chosen by [type]; [target] and [argument] are the values captured where it was created.
 */
class DispatchingCallable(val type: Int, val target: Any?, val argument: Any?) : Callable<Any?> {
    override fun call(): Any? {
        when (type) {
            0 -> {
                val remoteConfigClient = target as FirebaseRemoteConfig
                val settings = argument as FirebaseRemoteConfigSettings
                val store = remoteConfigClient.metadataStore
                synchronized(store.lock) {
                    // commit writes synchronously, so both values are stored before call returns.
                    store.prefs.edit()
                        .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                        .commit()
                }
                return null
            }
            else -> {
                val holder = target as RolloutsStateHolder
                val callable = argument as t_2
                try {
                    // If the callable throws, result keeps its previous value and the exception
                    // leaves call once the finally block has run.
                    holder.result = callable.call()
                } finally {
                    // The waiting side is released even when the call fails.
                    (holder.latch as CountDownLatch?)?.countDown()
                }
                return null
            }
        }
    }
}
