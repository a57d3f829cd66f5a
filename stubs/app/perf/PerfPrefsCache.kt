// Stand-in for Firebase Performance DeviceCacheManager: its prefs, opened on first use.
package app.perf

import android.content.SharedPreferences

class PerfPrefsCache {
    @JvmField
    var prefs: SharedPreferences? = null
}
