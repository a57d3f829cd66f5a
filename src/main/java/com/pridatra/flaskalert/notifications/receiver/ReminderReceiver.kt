/*
 * Broadcast receiver that resolves the app component once per instance, taking PrefUtils from its
 * provider, and then writes a debug log line tagged ReminderReceiver for each broadcast it
 * receives.
 */
package com.pridatra.flaskalert.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import entrypoints.ReminderEntryPoint
import app.logging.LogFactory
import app.weather.PrefUtils
import r1.c_2

class ReminderReceiver : BroadcastReceiver() {
    @Volatile
    var initialized = false
    val lock = Any()

    fun ensureInjected(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // Both casts must succeed on the result of c_2.r, or ClassCastException ends
                    // onReceive before the log line is written.
                    val prefUtils = (c_2.r(context) as ReminderEntryPoint as AppComponent)
                        .prefUtilsProvider.get() as PrefUtils
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
        val logger = LogFactory.logger
        logger.tag("ReminderReceiver")
        logger.debug("onReceive: ")
    }
}
