package app.tracking

import analytics.FirebaseAnalyticsUtil

/** Logs an analytics event with no parameters. */
object EventTracker {
    @JvmStatic
    fun logEvent(name: String) = FirebaseAnalyticsUtil.getInstance().logEvent(name)
}
