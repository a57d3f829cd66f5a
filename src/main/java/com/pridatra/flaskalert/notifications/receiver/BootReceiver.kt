/*
 * Broadcast receiver that, on each broadcast, resolves the app component once per instance, taking
 * PrefUtils from its provider, and then matches the intent action against the boot-completed
 * action.
 */
package com.pridatra.flaskalert.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import entrypoints.BootEntryPoint
import app.weather.PrefUtils
import r1.c_2

class BootReceiver : BroadcastReceiver() {
    @Volatile
    var initialized = false
    val lock = Any()

    fun ensureInjected(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // The result of c_2.r must implement both BootEntryPoint and AppComponent, or
                    // the casts throw ClassCastException and onReceive ends before the action is
                    // checked.
                    val prefUtils = (c_2.r(context) as BootEntryPoint as AppComponent)
                        .prefUtilsProvider.get() as PrefUtils
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)

        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {

            }
        }
    }
}
