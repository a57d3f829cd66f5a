package logging

import android.os.Bundle

/** Static form of the analytics wrapper: EventLogger.log(bundle, name). */
object EventLogger {
    @JvmStatic
    fun log(params: Bundle?, name: String) = analytics.FirebaseAnalyticsUtil.getInstance().logEvent(params, name)
}
