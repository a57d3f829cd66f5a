package com.pridatra.flaskalert.device.service

import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ServiceComponentBuilder
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.LogFactory
import app.weather.PrefUtils
import serviceentry.ServiceEntryPoint
import torch.TorchManager

class NLService : NotificationListenerService(), GeneratedComponentManager<Any> {
    @Volatile
    private var notificationJob: Job? = null

    private lateinit var prefUtils: PrefUtils

    lateinit var torchManager: TorchManager

    @Volatile
    private var componentHolder: ServiceComponentManager? = null
    private val lock = Any()

    private var initialized = false

    /**
     * Also runs the superclass onCreate, which onCreate does not call on its own.
     */
    private fun injectDependencies() {
        if (!initialized) {
            initialized = true
            val serviceEntryPoint = generatedComponent() as ServiceEntryPoint
            val component = (serviceEntryPoint as ServiceComponentBuilder).appComponent
            prefUtils = component.prefUtilsProvider.get()
            torchManager = component.torchManagerProvider.get()
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()
        LogFactory.logger.setTag("NLService")
        LogFactory.logger.debug( "onCreate")
    }


    override fun onNotificationPosted(sbn: StatusBarNotification) {
        LogFactory.logger.setTag("NLService")
        LogFactory.logger.debug( "onNotificationPosted ${sbn.key}")
        //If turn off Turn On Flash By Notification
        if(!prefUtils.prefs.getBoolean("turnOnNotification",false)) return

        //If this package not in list select
        if(prefUtils.getNotificationApps().contains(sbn.packageName)){

            //If not allowed on Disturb Time
            if(prefUtils.prefs.getBoolean("disturb", false)){
                val calendar = Calendar.getInstance()
                // Minutes since midnight, 0 to 1439; 14:30 gives 870.
                val current = calendar[Calendar.HOUR_OF_DAY]*60 + calendar[Calendar.MINUTE]
                val start = prefUtils.prefs.getInt("disturbStart", DEFAULT_VALUE)
                val end = prefUtils.prefs.getInt("disturbEnd", DEFAULT_VALUE)
                // start > end means the quiet window crosses midnight. With start 1320 (22:00) and
                // end 420 (07:00), both 23:00 and 06:00 are quiet. Like a same-day window, it
                // includes both of its ends.
                val isDisturb = when {
                    start > end -> current >= start || current <= end
                    else -> current >= start && current <= end
                }
                if(isDisturb) return
            }

            //If don't allow when battery saver
            if(prefUtils.prefs.getBoolean("batterySaver", false)){
                val batteryPercent = prefUtils.prefs.getInt("batterySaverPercent", DEFAULT_VALUE)
                val level =
                    (applicationContext.getSystemService(BATTERY_SERVICE) as BatteryManager)
                        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                LogFactory.logger.setTag("NLService")
                LogFactory.logger.debug( "batterySaverSatisfied: $level")
                // Flashing stops when capacity is at or below the stored percent.
                if(level <= batteryPercent) return
            }

            //If Do Not Flash when Mobile using and phone using
            if(prefUtils.prefs.getBoolean("turnOffFlashWhenUsing",false)){
                val powerManager = applicationContext.getSystemService(PowerManager::class.java)
                if(powerManager.isInteractive) return
            }


            //If Device Disturb
            val appContext = applicationContext
            val audioManager = appContext.getSystemService(AudioManager::class.java)
            // Each ringer mode has its own setting, and any other mode value flashes.
            val isTurnOnNotification = when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> prefUtils.prefs.getBoolean("disturbSilent", false)
                AudioManager.RINGER_MODE_VIBRATE -> prefUtils.prefs.getBoolean("disturbVibrate", false)
                AudioManager.RINGER_MODE_NORMAL -> prefUtils.prefs.getBoolean("disturbRingtone", false)
                else -> true
            }
            if(isTurnOnNotification){
                val time = prefUtils.prefs.getInt("notificationTime", 2000)
                val speed = prefUtils.prefs.getInt("notificationSpeed", 500)
                //Turn on Notification
                if (notificationJob != null) notificationJob!!.cancel(null)
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                val job = coroutineScope.launch {
                    torchManager.startFlashing(speed)
                    delay(time.toLong())
                }
                notificationJob = job
                // Runs after the delay ends and also on cancellation, so the torch is stopped in
                // both cases, unless a newer notification's flash has taken over.
                job.invokeOnCompletion { if (notificationJob === job) torchManager.stopFlashing() }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogFactory.logger.setTag("NLService")
        LogFactory.logger.debug( "onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    override fun generatedComponent(): Any {
        // The lock keeps concurrent callers from building two ServiceComponentManager instances.
        return synchronized(lock) {
            componentHolder ?: ServiceComponentManager(this).also { componentHolder = it }
        }.generatedComponent()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
