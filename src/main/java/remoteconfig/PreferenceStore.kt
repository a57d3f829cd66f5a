package remoteconfig

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The remote-config manager App builds at start. Flags are read from its "RemoteConfigManager"
 * preferences, where fetched values are kept; a flag never stored gives the caller's default.
 * [state] turns true once a fetch has completed.
 */
class PreferenceStore {

    lateinit var scope: CoroutineScope
    lateinit var preferences: SharedPreferences
    lateinit var mutableState: MutableStateFlow<Boolean>
    lateinit var state: StateFlow<Boolean>

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    companion object {
        lateinit var instance: PreferenceStore

        @JvmStatic
        val INSTANCE: PreferenceStore
            get() = instance
    }
}
