package app.settings.ui

import android.content.Context

/**
 * A queued analytics call, run through the safe runner. Kind 6: target is the event name, logged
 * with no params. Kind 16: target is a context; the event marks a torch widget pinned from it.
 */
class AnalyticsEvent(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> {
                target as Context
                analytics.FirebaseAnalyticsUtil.getInstance().logEvent(null, "widget_added")
            }
            else -> analytics.FirebaseAnalyticsUtil.getInstance().logEvent(null, target as String)
        }
    }
}
