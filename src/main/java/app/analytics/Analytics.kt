package app.analytics

import android.os.Bundle

/**
 * The safe runner under the name app.analytics.Analytics, plus logEvent(bundle, name), which goes
 * to the analytics wrapper.
 */
object Analytics {
    @JvmStatic
    fun log(block: () -> Any?) = analytics.Analytics.execute(block)

    @JvmStatic
    fun track(block: () -> Any?) = analytics.Analytics.execute(block)

    @JvmStatic
    fun execute(block: () -> Any?) = analytics.Analytics.execute(block)

    @JvmStatic
    fun logEvent(params: Bundle?, name: String) = analytics.FirebaseAnalyticsUtil.getInstance().logEvent(params, name)
}
