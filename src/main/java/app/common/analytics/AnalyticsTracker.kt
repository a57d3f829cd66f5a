package app.common.analytics

import android.os.Bundle

/** Static form of the analytics wrapper: AnalyticsTracker.track(bundle, name). */
object AnalyticsTracker {
    @JvmStatic
    fun track(params: Bundle?, name: String) = analytics.FirebaseAnalyticsUtil.getInstance().logEvent(params, name)
}
