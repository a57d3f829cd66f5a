package analytics

import android.os.Bundle

/** Static form of the analytics wrapper: AnalyticsLogger.log(bundle, name). */
object AnalyticsLogger {
    @JvmStatic
    fun log(params: Bundle?, name: String) = FirebaseAnalyticsUtil.getInstance().logEvent(params, name)
}
