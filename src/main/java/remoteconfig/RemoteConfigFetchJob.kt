package remoteconfig

import adsdk.AppState
import app.logging.LogFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs when the remote-config fetch has completed: a successful fetch is activated, the flag
 * values the app reads are copied into the manager's preferences (a key the config does not have
 * keeps the caller's default), and the manager's and the ads SDK's "fetched" flags turn true,
 * whether the fetch worked or not.
 */
class RemoteConfigFetchJob(
    private val task: Task<*>,
    private val client: FirebaseRemoteConfig,
    private val owner: PreferenceStore,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logger = LogFactory.logger
        logger.setTag("RemoteConfigManager")
        if (task.isSuccessful) {
            val activated = suspendCancellableCoroutine<Boolean> { cont ->
                client.activate().addOnCompleteListener { cont.resume(it.isSuccessful) }
            }
            logger.debug("fetchRemoteConfig: success, activated $activated")
            val editor = owner.preferences.edit()
            for (key in BOOLEAN_KEYS) {
                val value = client.getString(key)
                if (value.isNotEmpty()) editor.putBoolean(key, client.getBoolean(key))
            }
            for (key in LONG_KEYS) {
                val value = client.getString(key)
                if (value.isNotEmpty()) editor.putLong(key, client.getLong(key))
            }
            editor.apply()
        } else {
            logger.debug("fetchRemoteConfig: failed ${task.exception?.message}")
        }
        owner.mutableState.value = true
        AppState.instance?.configLoaded?.value = true
    }

    companion object {
        val BOOLEAN_KEYS = listOf(
            "banner_home_collab",
            "screen_count_after_home_fo",
            "required_all_permission",
            "reload_language_alt",
        )
        val LONG_KEYS = listOf("count_inter_show_remove_ads")
    }
}
