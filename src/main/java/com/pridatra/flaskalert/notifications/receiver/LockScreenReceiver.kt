/*
 * Turns a broadcast into a full-screen lock screen notification whenever the screen is off or the
 * keyguard is locked. After a one-time component lookup guarded by a volatile flag and a lock, it
 * builds an intent for LockScreenActivity that carries the broadcast's extras and wraps it in an
 * immutable pending intent. That pending intent becomes the full-screen intent of a high-priority,
 * call-category notification. It then cancels the alarm aimed at this receiver and posts the
 * notification under id 13021999, which LockScreenActivity cancels when it is created or
 * destroyed.
 */
package com.pridatra.flaskalert.notifications.receiver

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.facebook.appevents.k_2
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.activity.lockscreen.LockScreenActivity
import app.di.AppComponent
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import entrypoints.LockScreenEntryPoint
import app.logging.LogFactory
import app.weather.PrefUtils
import r1.c_2

class LockScreenReceiver : BroadcastReceiver() {
    @Volatile
    var initialized = false
    val lock = Any()

    fun ensureInjected(context: Context, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val prefUtils = (c_2.r(context) as LockScreenEntryPoint as AppComponent)
                        .prefUtilsProvider.get() as PrefUtils
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val tag = k_2.a
        ensureInjected(context, intent)
        val powerManager = context.getSystemService(PowerManager::class.java)
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        // With the device interactive and unlocked, the broadcast does nothing beyond the
        // injection step.
        if (!powerManager.isInteractive || keyguardManager.isKeyguardLocked) {
            // Screen is off or locked: show the lock screen through a full-screen notification
            val startIntent = (intent ?: Intent())
            // NEW_TASK with CLEAR_TASK starts the activity in a task whose earlier activities are
            // cleared; a null broadcast intent gives an empty Bundle of extras.
            val lockIntent = Intent(context, LockScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras(startIntent.extras ?: Bundle())
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent on every call and
            // replaces its extras with the latest ones.
            val lockPi = PendingIntent.getActivity(context, 0, lockIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = NotificationCompat.Builder(context, "flask_technify_lockscreen").apply {
                setSmallIcon(R.drawable.ic_rate_decor)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_CALL)
                setFullScreenIntent(lockPi, true)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm is removed only if this pending intent matches the one it was set with, so
            // the request code and target receiver must match.
            alarmManager.cancel(PendingIntent.getBroadcast(context, MainActivity.REMINDER_REQUEST_CODE, Intent(context, LockScreenReceiver::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(context)
            // Without the notification permission nothing is posted, and the activity checks the
            // same permission before cancelling this id.
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(13021999, notification)
            }
            val logger = LogFactory.logger
            logger.tag(tag)
            logger.debug("sendNotification: ")
        }
    }
}
