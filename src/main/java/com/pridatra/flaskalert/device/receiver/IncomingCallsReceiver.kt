/*
 * Flashes the torch while the phone rings and stops it on any other call state. Each broadcast
 * first makes sure PrefUtils and TorchManager are fetched from the app's entry point. It then
 * reads the call state; ringing starts flashing only when the turnOnPhone preference is set.
 */
package com.pridatra.flaskalert.device.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.telephony.TelephonyManager
import app.di.AppComponent
import inject.InjectionUtils
import javax.inject.Inject
import app.logging.LogFactory
import app.weather.PrefUtils
import receiverentry.AppEntryPoint
import torch.TorchManager

class IncomingCallsReceiver : BroadcastReceiver(){
    @Inject lateinit var prefUtils:PrefUtils
    @Inject lateinit var torchManager: TorchManager

    @Volatile private var initialized = false
    private val lock = Any()

    /**
     * Double-checked init: the volatile flag skips the lock once it is set, and the recheck inside
     * the lock stops two racing broadcasts from both fetching. The flag is written last, so a
     * thread that sees true also sees both fields.
     */
    private fun ensureInjected(context: Context, intent: Intent) {
        if (initialized) return
        synchronized(lock) {
            if (initialized) return
            val entryPoint = InjectionUtils.getEntryPoint(context) as AppEntryPoint
            prefUtils = (entryPoint as AppComponent).prefUtilsProvider.get()
            torchManager = entryPoint.torchManagerProvider.get()
            initialized = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)
        // A missing extra gives null, which is not the ringing state, so it stops the flash.
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        LogFactory.logger.setTag("IncomingCallsReceiver")
        LogFactory.logger.debug( "onReceive $state")
        if (TelephonyManager.EXTRA_STATE_RINGING == state){
            if(prefUtils.prefs.getBoolean("turnOnPhone",false)) turnOnFlash(context)
        }else stopFlash()
    }


    private fun turnOnFlash(context: Context){
        //if Don't allow to flash when using mobile
        if(prefUtils.prefs.getBoolean("turnOffFlashWhenUsing",false)){
            val powerManager = context.getSystemService(PowerManager::class.java)
            if(powerManager.isInteractive) return
        }
        torchManager.startFlashing(prefUtils.prefs.getInt("phoneSpeed",500))
    }

    private fun stopFlash(){
        torchManager.stopFlashing()
    }
}
