/*
 * Wraps the app's private SharedPreferences file named after the package and publishes itself as a
 * process-wide singleton when constructed. A later construction replaces instance, and reading
 * instance or INSTANT before any construction throws UninitializedPropertyAccessException. Setters
 * write single keys with apply, which commits asynchronously.
 */
package app.weather

import android.content.Context
import android.content.SharedPreferences
import app.logging.LogFactory
import com.pridatra.flaskalert.App
import java.util.HashSet

class PrefUtils(app: App) {
    @JvmField
    val prefs: SharedPreferences
    companion object {
        lateinit var instance: PrefUtils

        /** The same instance under the name some callers use. */
        val INSTANT: PrefUtils
            get() = instance
    }
    init {
        val logger = LogFactory.logger
        logger.setTag("PrefUtils")
        logger.debug(": init")
        prefs = app.getSharedPreferences(
            app.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        instance = this
    }

    /**
     * Returns an empty set when the key is absent; per the SharedPreferences contract the returned
     * set must not be modified.
     */
    fun getNotificationApps() = prefs.getStringSet("notificationApps", HashSet()) ?: HashSet()

    fun setCurrentLanguage(value: String) {
        prefs.edit()?.putString("key_current_language", value)?.apply()
    }

    fun setTurnOnPhone(isEnabled: Boolean) { prefs.edit()?.putBoolean("turnOnPhone", isEnabled)?.apply() }

    /** The same preferences under the name other callers use. */
    @JvmField
    val preferences: SharedPreferences = prefs

    fun setBoolean(value: Boolean, key: String) { prefs.edit()?.putBoolean(key, value)?.apply() }
}
