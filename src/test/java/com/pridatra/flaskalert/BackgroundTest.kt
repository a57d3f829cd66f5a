/*
 * Exercises the app's background entry points without driving the main UI: call and notification
 * flashing, the pinned notification's button, the lock-screen alert and its activity, the daily
 * reminder alarm, boot and update broadcasts, the widget callback and the push service. Tests
 * write settings to the default shared preferences, then send a broadcast or drive a service
 * directly. Results are read from the shadow CameraManager's torch, the torch manager's job,
 * posted notifications and scheduled alarms. A back camera with flash is added before each test
 * and flashing is stopped after it, so a job still running cannot light the torch in the next
 * test.
 */
package com.pridatra.flaskalert

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Bundle
import android.os.PowerManager
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.widget.ImageView
import app.di.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.device.receiver.IncomingCallsReceiver
import com.pridatra.flaskalert.device.receiver.OffOnSplashByNotifyReceiver
import com.pridatra.flaskalert.device.service.NLService
import com.pridatra.flaskalert.firebase.FirebaseFCM
import com.pridatra.flaskalert.notifications.receiver.AddWidgetReceiver
import com.pridatra.flaskalert.notifications.receiver.AppUpdatedReceiver
import com.pridatra.flaskalert.notifications.receiver.BootReceiver
import com.pridatra.flaskalert.notifications.receiver.LockScreenReceiver
import com.pridatra.flaskalert.ui.activity.lockscreen.LockScreenActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J01-J09: the receivers, the notification listener and the lock screen. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    private val app get() = AppDriver.app
    /**
     * Read from the app's component on each access; its job is non-null while a flash pattern
     * runs.
     */
    private val torch get() = AppComponent.of(app).torchManagerProvider.get()
    private val power get() = shadowOf(app.getSystemService(PowerManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun camera() = AppDriver.addBackCamera()

    @After
    fun stopTorch() = torch.stopFlashing()

    /** The back camera's torch; never switched counts as off. */
    private fun send(intent: Intent) {
        // The receiver runs on the main looper, so idling lets it finish before the checks.
        app.sendBroadcast(intent)
        AppDriver.idle()
    }

    /**
     * A null state sends the intent with no state extra at all.
     */
    private fun phone(state: String?) = send(Intent(app, IncomingCallsReceiver::class.java)
        .apply { if (state != null) putExtra(TelephonyManager.EXTRA_STATE, state) })

    /**
     * Booleans and Ints are stored as such; anything else becomes a one-item string set, so
     * "notificationApps" to pkg is stored as setOf("com.example.chat").
     */
    private fun prefs(vararg values: Pair<String, Any>) = AppDriver.prefs.edit().apply {
        for ((k, v) in values) when (v) {
            is Boolean -> putBoolean(k, v)
            is Int -> putInt(k, v)
            else -> putStringSet(k, setOf(v.toString()))
        }
    }.commit()

    // ---- J01 incoming call

    @Test
    fun ringingFlashesAtPhoneSpeedAndAnyOtherStateStops() {
        // phoneSpeed is in milliseconds; 800 makes each on and off phase long enough to time.
        prefs("turnOnPhone" to true, "phoneSpeed" to 800)
        val start = System.currentTimeMillis()
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(AppDriver.torchOn())
        // The torch goes off, then comes back on, and going off takes at least phoneSpeed after
        // the start.
        assertTrue(AppDriver.waitFor { !AppDriver.torchOn() })
        assertTrue("blinks at phoneSpeed", System.currentTimeMillis() - start >= 800)
        assertTrue(AppDriver.waitFor { AppDriver.torchOn() })

        // Idle stops flashing and clears the job; the null-state broadcast below must do the same.
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(AppDriver.torchOn())
        assertNull(torch.job)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        phone(null)
        assertFalse(AppDriver.torchOn())
        assertNull(torch.job)
    }

    @Test
    fun ringingFlashesOnlyWhenCallFlashIsOnAndPhoneNotInUse() {
        // turnOnPhone is unset, so ringing starts no job.
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertNull("turnOnPhone unset", torch.job)
        prefs("turnOnPhone" to true, "turnOffFlashWhenUsing" to true)
        // With turnOffFlashWhenUsing on, an interactive screen blocks the flash.
        power.setIsInteractive(true)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertNull("screen on", torch.job)
        power.setIsInteractive(false)
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertNotNull(torch.job)
        assertTrue(AppDriver.torchOn())
    }

    // ---- J02 notification flash

    private val pkg = "com.example.chat"
    /**
     * Minutes since midnight, 0 to 1439: 14:30 gives 870.
     */
    private fun minuteNow() = Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }

    private fun post(from: String = pkg) {
        // A new service instance for each post receives one notification from the given package.
        val service = Robolectric.buildService(NLService::class.java).create().get()
        service.onNotificationPosted(
            StatusBarNotification(from, from, 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 0L)
        )
    }

    /** Every check on, each let through: quiet hours away from now, battery above the saver percent, screen off. */
    private fun passingSettings() {
        val now = minuteNow()
        // Cleared first so the previous case's change does not carry over.
        AppDriver.prefs.edit().clear().commit()
        prefs(
            "turnOnNotification" to true, "notificationApps" to pkg,
            "notificationTime" to 600, "notificationSpeed" to 100,
            // across midnight (start > end), now outside it
            "disturb" to true, "disturbStart" to minOf(now + 60, 1439), "disturbEnd" to maxOf(now - 60, 0),
            "batterySaver" to true, "batterySaverPercent" to 40,
            "turnOffFlashWhenUsing" to true, "disturbRingtone" to true,
        )
        // Battery at 50, above the saver percent of 40.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50)
        power.setIsInteractive(false)
        ringer(AudioManager.RINGER_MODE_NORMAL)
    }

    private fun ringer(mode: Int) { app.getSystemService(AudioManager::class.java).ringerMode = mode }

    @Test
    fun notificationFromSelectedAppFlashesForNotificationTimeThenStops() {
        passingSettings()
        val start = System.currentTimeMillis()
        post()
        assertTrue(AppDriver.waitFor { torch.job != null && AppDriver.torchOn() })
        // The job ends by itself after notificationTime (600 ms) and leaves the torch off.
        assertTrue(AppDriver.waitFor { torch.job == null })
        assertTrue("lasts notificationTime", System.currentTimeMillis() - start >= 600)
        assertFalse(AppDriver.torchOn())
    }

    @Test
    fun eachNotificationCheckStopsTheFlash() {
        val now = minuteNow()
        val cases = linkedMapOf<String, () -> Unit>(
            "flash on notifications off" to { prefs("turnOnNotification" to false) },
            "quiet hours" to { prefs("disturbStart" to maxOf(now - 60, 0), "disturbEnd" to minOf(now + 60, 1439)) },
            "quiet hours across midnight" to {
                // A window that wraps midnight with now inside: now 900 gives 840 to 0, now 300
                // gives 1439 to 360.
                if (now < 720) prefs("disturbStart" to 1439, "disturbEnd" to now + 60)
                else prefs("disturbStart" to now - 60, "disturbEnd" to 0)
            },
            "battery at saver percent" to { prefs("batterySaverPercent" to 50) },
            "phone in use" to { power.setIsInteractive(true) },
            // each ringer mode reads its own setting: only the current mode's one is off
            "silent" to { prefs("disturbVibrate" to true); ringer(AudioManager.RINGER_MODE_SILENT) },
            "vibrate" to { prefs("disturbSilent" to true); ringer(AudioManager.RINGER_MODE_VIBRATE) },
            "ringtone" to { prefs("disturbRingtone" to false) },
        )
        // Each case starts from passing settings, changes one thing, and expects no job and no
        // torch within 200 ms.
        for ((name, change) in cases) {
            passingSettings()
            change()
            post()
            assertFalse(name, AppDriver.waitFor(200) { torch.job != null || AppDriver.torchOn() })
        }
        passingSettings()
        // Only packages in notificationApps flash.
        post("com.example.other")
        assertFalse("app not selected", AppDriver.waitFor(200) { torch.job != null || AppDriver.torchOn() })
    }

    // ---- J03 pinned notification's button

    /** The pinned notification's play/pause image, drawn from its content view. */
    private fun pinnedButton(): Int {
        // single fails unless exactly one notification on the pinned channel is posted.
        val pinned = notifications.allNotifications.single { it.channelId == "flask_technify_pinned" }
        // Inflates the notification's RemoteViews to read the icon it shows.
        val button = pinned.contentView.apply(app, null).findViewById<ImageView>(R.id.play_pause)
        return shadowOf(button.drawable).createdFromResId
    }

    @Test
    fun pinnedNotificationButtonTogglesTheTorchAndItsIconOnlyWithOpenFrom() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Without KEY_OPEN_FROM the broadcast leaves the torch off.
        send(Intent(app, OffOnSplashByNotifyReceiver::class.java))
        assertFalse(AppDriver.torchOn())
        val button = Intent(app, OffOnSplashByNotifyReceiver::class.java).putExtra("KEY_OPEN_FROM", 22)
        send(button)
        assertTrue(AppDriver.torchOn())
        assertEquals(R.drawable.ic_pause, pinnedButton())
        send(button)
        assertFalse(AppDriver.torchOn())
        assertEquals(R.drawable.ic_play, pinnedButton())
    }

    // ---- J04, J05 lock screen

    private fun lockBroadcast() = send(Intent(app, LockScreenReceiver::class.java).putExtra("caller", "Ann"))

    @Test
    fun lockScreenAlertIsPostedOnlyWhenScreenOffOrLocked() {
        // Screen off alone is not enough: without the notification permission no alert is posted.
        power.setIsInteractive(false)
        lockBroadcast()
        assertNull("no notification permission", notifications.getNotification(13021999))
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        power.setIsInteractive(true)
        lockBroadcast()
        assertNull("screen on and unlocked", notifications.getNotification(13021999))
        // A locked keyguard lets the alert through even with the screen on.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        lockBroadcast()
        val alert = notifications.getNotification(13021999)
        assertEquals("flask_technify_lockscreen", alert.channelId)
        // The full-screen intent opens LockScreenActivity and carries the caller extra.
        val lockIntent = shadowOf(alert.fullScreenIntent).savedIntent
        assertEquals(LockScreenActivity::class.java.name, lockIntent.component?.className)
        assertEquals("Ann", lockIntent.getStringExtra("caller"))
    }

    @Test
    fun lockScreenShowsClockAndDateAndCloseFinishesIt() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        power.setIsInteractive(false)
        lockBroadcast()
        val lockIntent = shadowOf(notifications.getNotification(13021999).fullScreenIntent).savedIntent
        // Now and one minute later, so the check passes even if the minute changes before the
        // screen is drawn.
        val times = listOf(Date(), Date(System.currentTimeMillis() + 60_000))
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, lockIntent).setup().get()
        AppDriver.idle()
        // Opening the lock screen cancels the alert.
        assertNull("alert cancelled", notifications.getNotification(13021999))
        val nodes = AppDriver.nodes(activity)
        val texts = nodes.map { it.text }
        assertTrue(texts.toString(), times.any { SimpleDateFormat("HH:mm", Locale.ENGLISH).format(it) in texts })
        assertTrue(texts.toString(), times.any { SimpleDateFormat("EEE, MMMM dd", Locale.ENGLISH).format(it) in texts })
        nodes.first { it.text == "Close" && it.actionable }.click()
        assertTrue(activity.isFinishing)
    }

    // ---- J06-J09

    @Test
    fun dailyReminderIsSetOnceADayAndShowsTheLockScreenAlert() {
        // Launching schedules exactly one alarm; single fails otherwise.
        AppDriver.launch()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        val reminder = shadowOf(alarm.operation).savedIntent
        // Resolves which manifest receiver the alarm's intent reaches.
        assertEquals(LockScreenReceiver::class.java.name,
            app.packageManager.queryBroadcastReceivers(reminder, 0).single().activityInfo.name)

        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // Firing with the keyguard locked posts the lock-screen alert.
        alarms.fireAlarm(alarm)
        AppDriver.idle()
        val alert = notifications.getNotification(13021999)
        assertEquals(LockScreenActivity::class.java.name, shadowOf(alert.fullScreenIntent).savedIntent.component?.className)
        assertTrue("the alarm is cancelled as it fires", alarms.scheduledAlarms.isEmpty())
        // a second launch the same day sets no alarm
        AppDriver.launch()
        // A second launch the same day schedules nothing.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun bootAndAppUpdatedBroadcastsReachTheirReceivers() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        // The manifest must route the boot action to BootReceiver.
        assertEquals(BootReceiver::class.java.name, app.packageManager.queryBroadcastReceivers(boot, 0).single().activityInfo.name)
        // These sends only check that both receivers run without throwing.
        send(boot)
        send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
    }

    @Test
    fun widgetPinnedCallbackLogsWidgetAdded() {
        // The event list is process-wide, so earlier tests' events are removed first.
        FirebaseAnalytics.loggedEvents.clear()
        send(Intent(app, AddWidgetReceiver::class.java))
        assertTrue(FirebaseAnalytics.loggedEvents.toList().any { it.first == "widget_added" })
    }

    @Test
    fun pushMessageReachesFirebaseFcm() {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The manifest must route the messaging action to FirebaseFCM.
        assertEquals(FirebaseFCM::class.java.name, app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name)
        // Starting the service with a title extra passes as long as nothing throws.
        Robolectric.buildService(FirebaseFCM::class.java, event.putExtras(Bundle().apply { putString("title", "hi") }))
            .create().startCommand(0, 1)
    }
}
