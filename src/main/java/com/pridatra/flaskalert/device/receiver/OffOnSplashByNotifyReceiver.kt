/*
 * Hands an ActionRunner to Analytics.track when the intent carries KEY_OPEN_FROM, and otherwise
 * only logs. Before that, every broadcast runs a one-time injection, which asks InjectionUtils to
 * place the app component's TorchManager into this receiver. It guards this with the same
 * volatile-flag-and-lock pattern as IncomingCallsReceiver.
 */
package com.pridatra.flaskalert.device.receiver

import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.screen.ActionRunner
import inject.InjectionUtils
import javax.inject.Inject
import app.logging.LogFactory
import receiverentry.SplashEntryPoint
import torch.TorchManager

class OffOnSplashByNotifyReceiver : BroadcastReceiver() {
    @Inject
    lateinit var torchManager: TorchManager

    @Volatile
    private var initialized = false
    private val lock = Any()

    private fun ensureInjected(context: Context, intent: Intent?) {
        if (initialized) return
        synchronized(lock) {
            if (initialized) return
            // The entry point must be both a SplashEntryPoint and an AppComponent. If either cast
            // fails, a ClassCastException leaves the synchronized block before initialized is set,
            // so the next broadcast tries again.
            val entryPoint = InjectionUtils.getEntryPoint(context) as SplashEntryPoint
            
            InjectionUtils.injectTorchManager(this, (entryPoint as AppComponent).torchManagerProvider.get())
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        ensureInjected(context, intent)
        LogFactory.logger.setTag("OffOnSplashByNotifyReceiver")
        LogFactory.logger.debug("onReceive: ")
        // Only a broadcast carrying KEY_OPEN_FROM (the pinned notification's button) toggles the
        // torch; a null intent, or one without that extra, is only logged.
        if (intent != null && intent.hasExtra("KEY_OPEN_FROM")) {
            LogFactory.logger.setTag("OffOnSplashByNotifyReceiver")
            LogFactory.logger.debug("onReceive: from notify")
            Analytics.track(ActionRunner(9, this, context))
        } else {
            LogFactory.logger.setTag("OffOnSplashByNotifyReceiver")
            LogFactory.logger.debug("onReceive: from device")
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
