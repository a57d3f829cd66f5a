// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): no server; fetch completes at once
// with an empty config, so every key reads as unset ("", false, 0) and the app keeps its own defaults.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configstore.ConfigContainer
import org.json.JSONArray
import java.util.concurrent.Executor

class FirebaseRemoteConfig(context: Context, namespace: String) {
    /** The SDK's background executor; runs work in place here so results are ready when the main looper idles. */
    @JvmField
    val executor: Executor = Executor { it.run() }

    @JvmField
    val metadataStore = ConfigMetadataClient(context.getSharedPreferences("frc_1_${namespace}_settings", Context.MODE_PRIVATE))

    @JvmField
    val fetchHandler = B7.n_2(metadataStore, executor)

    @JvmField
    val fetchedConfigs = ConfigCacheClient(ConfigStorageClient(context, "frc_1_${namespace}_fetch.json"))

    @JvmField
    val experimentManager: ExperimentManager? = null

    @JvmField
    val rolloutsPublisher = RolloutsPublisher()

    fun fetch(): Task<Any?> = fetchHandler.fetch().onSuccessTask { Tasks.forResult<Any?>(null) }

    /** Nothing was fetched, so activation changes nothing. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** No key has a value (no server, no in-app defaults set): the static defaults. */
    fun getString(key: String): String = ""

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    companion object {
        /** ABT experiments as the list of string maps FirebaseABTesting takes. */
        @JvmStatic
        fun parseExperiments(experiments: JSONArray): List<Map<String, String>> =
            (0 until experiments.length()).map { i ->
                val obj = experiments.getJSONObject(i)
                obj.keys().asSequence().associateWith { obj.getString(it) }
            }
    }
}

/** ConfigMetadataClient: the settings prefs (a / prefs) and the lock for their edits (b / lock). */
class ConfigMetadataClient(@JvmField val a: SharedPreferences) {
    @JvmField
    val b = Any()
    val prefs: SharedPreferences get() = a
    val lock: Any get() = b
}

/** ConfigCacheClient: the cached task of the fetched configs and their file. */
class ConfigCacheClient(@JvmField val storage: ConfigStorageClient) {
    @JvmField
    var cachedTask: Task<*>? = null
}

/** ConfigStorageClient: the file the configs are kept in. */
class ConfigStorageClient(@JvmField val context: Context, @JvmField val fileName: String)

/** FirebaseABTesting (experiments): absent here. */
interface ExperimentManager {
    fun replaceExperiments(experiments: List<Map<String, String>>)
}

/** RolloutsStateSubscriptionsHandler: c = state factory, d = executor, f = subscribers. */
class RolloutsPublisher {
    @JvmField
    val c: Any = app.thunk.RolloutsStateHolder()

    @JvmField
    val d: Any = Executor { it.run() }

    @JvmField
    val f: Any = java.util.Collections.synchronizedSet(LinkedHashSet<reporting.RolloutsSubscriber>())
}
