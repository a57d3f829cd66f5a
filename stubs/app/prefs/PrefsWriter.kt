// Stand-in for a library's SharedPreferences writer (app.prefs.PrefsWriter): put(key, value) stores a flag.
package app.prefs

import android.content.SharedPreferences

class PrefsWriter(private val prefs: SharedPreferences) {
    fun put(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
