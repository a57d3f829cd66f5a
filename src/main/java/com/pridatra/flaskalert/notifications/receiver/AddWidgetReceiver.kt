/*
 * Broadcast receiver that, on every broadcast, first resolves its AddWidgetEntryPoint through
 * c_2.r once per receiver instance and then tracks an AnalyticsEvent built from the context and
 * the code 16.
 */
package com.pridatra.flaskalert.notifications.receiver

import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import entrypoints.AddWidgetEntryPoint
import app.settings.ui.AnalyticsEvent
import r1.c_2

class AddWidgetReceiver : BroadcastReceiver() {
    @Volatile
    var initialized = false
    val lock = Any()

    companion object {
        const val defaultCode = 0
    }

    fun ensureInjected(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                // The second check inside the lock stops two threads that both read false from
                // resolving twice, and the volatile flag lets the unlocked first check see another
                // thread's write.
                if (!initialized) {
                    val entryPoint: AddWidgetEntryPoint =
                        c_2.r(context) as AddWidgetEntryPoint
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInjected(context, intent)
        Analytics.track(AnalyticsEvent(context, 16))
    }
}
