package app.analytics

import analytics.FirebaseAnalyticsUtil

/** Logs an analytics event with no parameters. */
object AdConfigBuilder {
    @JvmStatic
    fun logEvent(name: String) = FirebaseAnalyticsUtil.getInstance().logEvent(name)
}
