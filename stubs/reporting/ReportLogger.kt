// Stand-in for the Crashlytics Logger (Logger.getLogger()).
package reporting

import android.util.Log

class ReportLogger private constructor() {
    /**
     * Logs without the library's isLoggable level check.
     */
    fun debug(message: String) {
        Log.d("FirebaseCrashlytics", message)
    }

    fun warn(message: String, throwable: Throwable?) {
        Log.w("FirebaseCrashlytics", message, throwable)
    }

    companion object {
        @JvmField
        val instance = ReportLogger()
    }
}
