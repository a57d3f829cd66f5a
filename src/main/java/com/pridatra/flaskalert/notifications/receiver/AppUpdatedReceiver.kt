package com.pridatra.flaskalert.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import entrypoints.AppUpdatedEntryPoint
import app.weather.PrefUtils
import r1.c_2

class AppUpdatedReceiver : BroadcastReceiver() {
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * Resolves the component once per receiver instance. The cast chain requires that c_2.r's
     * result is both an AppUpdatedEntryPoint and an AppComponent, otherwise it throws
     * ClassCastException.
     */
    fun ensureInjected(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val prefUtils = (c_2.r(context) as AppUpdatedEntryPoint as AppComponent)
                        .prefUtilsProvider.get() as PrefUtils
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
    }
}
