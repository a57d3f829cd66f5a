/*
 * Checks the app's start under Robolectric: what App.onCreate sets up, the launch bookkeeping in
 * prefs and analytics, the first-run flow to home, and the launch extras that pick the home mode.
 * It also covers the base activity's helpers and how the crash handler chains to the previous one.
 * Each test drives the app through AppDriver and reads results from shared prefs, logged
 * FirebaseAnalytics events, notification channels and Robolectric shadows. The event list also
 * holds what earlier starts logged, so tests clear it before the stage whose events they count.
 */
package com.pridatra.flaskalert

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import app.crash.CrashHandler
import app.notification.NotificationHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J10-J13, J53, J55, J56: the app's start, the main activity, splash and onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * Cast to App so tests can reach its members and run onCreate again.
     */
    private val app get() = AppDriver.app as App
    /**
     * A shared list that tests clear before the part they count.
     */
    private val events get() = FirebaseAnalytics.loggedEvents

    /** The texts on the activity's own screen (activities of earlier tests stay attached). */
    private fun texts(activity: Activity) =
        AppDriver.nodes(activity).map { it.text }

    /** The screens BaseFragment.onResume logged as screen_view, in order. */
    private fun screensShown() = events.toList().filter { it.first == "screen_view" }.map { it.second?.getString("screen_name") }

    @Test
    fun appStartJoinsTorchChannelsRemoteConfigAndConsent() {
        AppDriver.addBackCamera()
        val torch = app.torchManager
        torch.setTorch(true)
        assertTrue(AppDriver.torchOn())
        // initialize() follows the torch: a change made outside the app reaches torchState
        app.getSystemService(CameraManager::class.java).setTorchMode("0", false)
        // idle() lets the torch callback arrive before torchState is read.
        AppDriver.idle()
        assertFalse(torch.torchState.value)

        val nm = app.getSystemService(NotificationManager::class.java)
        // Both channels exist right after start, before any notification is posted.
        assertNotNull(nm.getNotificationChannel("flask_technify_pinned"))
        assertNotNull(nm.getNotificationChannel("flask_technify_lockscreen"))
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0)
            .getBoolean("firebase_crashlytics_collection_enabled", false))
        val consent = FirebaseAnalytics.getInstance(app).consent
        // Each key is checked by name, so a failure shows which one was not granted.
        for (key in listOf("ad_storage", "analytics_storage", "ad_user_data", "ad_personalization")) {
            assertEquals(key, "granted", consent.getString(key))
        }
    }

    @Test
    fun retentionMarksDayZeroThenALaterDayOnStart() {
        // The retention marks live in prefs named after app.name, not in the driver's prefs.
        val days = app.getSharedPreferences(app.name, 0)
        val today = LocalDate.now().toEpochDay().toInt()
        // waitFor retries until the day-zero marks appear rather than reading them once.
        assertTrue(AppDriver.waitFor { days.getInt("ads_application_day", 0) == today && days.contains("user_d0") })
        // the app starts again three days after its first day
        days.edit().putInt("ads_application_day", today - 3).commit()
        events.clear()
        // Running onCreate again acts as the next start; with the first day moved three days back,
        // it must mark user_d3 and log it.
        app.onCreate()
        assertTrue(AppDriver.waitFor { days.contains("user_d3") && events.toList().any { it.first == "user_d3" } })
        // The first day is kept, not moved to today.
        assertEquals(today - 3, days.getInt("ads_application_day", 0))
    }

    @Test
    fun launchCountsOpensAndResetsDailyFlagsOnceADay() {
        events.clear()
        AppDriver.launch()
        val prefs = AppDriver.prefs
        // The default -5 makes a missing key fail; the first launch stores 0.
        assertEquals(0, prefs.getInt("countOpen", -5))
        assertEquals(LocalDate.now().toEpochDay(), prefs.getLong("lastDay", 0))
        assertTrue(prefs.getBoolean("firstShowRatingHome", false))
        assertTrue(events.toList().any { it.first == "app_open" && it.second?.getInt("count") == 0 })

        // second launch the same day: the count goes on, the day's flags stay as the day left them
        prefs.edit().putBoolean("firstShowRatingHome", false).commit()
        // A launch on the same day must keep the flag cleared just before.
        AppDriver.launch()
        assertEquals(1, prefs.getInt("countOpen", -5))
        assertFalse(prefs.getBoolean("firstShowRatingHome", true))
    }

    @Test
    fun firstRunGoesThroughLanguageAndPermissionScreensToHomeThenStraightHome() {
        AppDriver.addBackCamera()
        val activity = AppDriver.launch().get()
        // The first launch shows language selection because no onboarding flag is stored yet.
        assertEquals("languageFragment", AppDriver.destination(activity))
        AppDriver.click("French")
        AppDriver.click("Save")
        assertEquals("permissionFragment", AppDriver.destination(activity))
        AppDriver.click("Continue")
        assertEquals("homeFragment", AppDriver.destination(activity))
        // After the flow the flag is stored as false; the default true makes a missing key fail.
        assertFalse(AppDriver.prefs.getBoolean("is_onboard_shown", true))
        // the first-run screens are gone from the back stack
        assertNull(AppDriver.navController(activity).previousBackStackEntry)

        // Cleared so only the second launch's screen views count; that launch must show home
        // alone.
        events.clear()
        assertEquals("homeFragment", AppDriver.destination(AppDriver.launch().get()))
        assertEquals(listOf("HomeFragment"), screensShown())
    }

    @Test
    fun openFromExtrasPickTheHomeModeAndAShortcutIsLogged() {
        // Setting the flag skips the first-run screens, so the extras act on home directly.
        AppDriver.prefs.edit().putBoolean("is_onboard_shown", false).commit()
        events.clear()
        val textLed = AppDriver.launch(Intent(app, MainActivity::class.java)
            .putExtra("KEY_OPEN_FROM", 24).putExtra("KEY_OPEN_FROM_SHORTCUT", true)).get()
        // Code 24 must put the TextLed mode on screen, and the shortcut flag logs the code once.
        assertTrue("[TextLed]" in texts(textLed))
        val shortcut = events.toList().filter { it.first == "open_by_short_cut" }
        assertEquals(24, shortcut.single().second?.getInt("code"))

        val flashLight = AppDriver.launch(Intent(app, MainActivity::class.java).putExtra("KEY_OPEN_FROM", 22)).get()
        assertTrue("[FlashLight]" in texts(flashLight))
        // Without the shortcut flag no new event is logged, so the count stays at one.
        assertEquals(1, events.toList().count { it.first == "open_by_short_cut" })
    }

    @Test
    fun pinnedNotificationNextButtonOpensTheAppThroughTheSplashInTextLedMode() {
        AppDriver.prefs.edit().putBoolean("is_onboard_shown", false).commit()
        // Builds the same PendingIntent as the pinned notification's next button and launches with
        // its last saved intent.
        val next = with(NotificationHelper) { app.buildPendingIntent(NotificationHelper.NOTIFY_NEXT) }
        val activity = AppDriver.launch(shadowOf(next).savedIntents.last()).get()
        assertEquals("homeFragment", AppDriver.destination(activity))
        assertTrue("[TextLed]" in texts(activity))
    }

    @Test
    fun baseActivityToastVibrationAndNotificationPermission() {
        val activity = AppDriver.launch().get()
        activity.showToast("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        activity.vibrate()
        // vibrate() must vibrate for 100 ms.
        assertEquals(100L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
        // Returns false until POST_NOTIFICATIONS is granted, then true.
        assertFalse(activity.canPostNotifications())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(activity.canPostNotifications())
    }

    @Test
    fun uncaughtExceptionGoesThroughCrashHandlerThenThePreviousHandler() { // J56
        // Both are restored in finally, so later tests keep the handlers they started with.
        val installed = CrashHandler.instance
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val handed = ArrayList<Throwable>()
        try {
            // Cleared so that onCreate installs a new handler.
            CrashHandler.instance = null
            Thread.setDefaultUncaughtExceptionHandler { _, e -> handed.add(e) }
            app.onCreate()
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            assertTrue(handler is CrashHandler)
            assertSame(CrashHandler.instance, handler)
            app.onCreate() // installed once
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())

            val crash = IllegalStateException("crash")
            // An exception thrown on another thread reaches CrashHandler, which passes it on to
            // the default handler that was set before onCreate; handed must hold exactly that
            // exception.
            Thread { throw crash }.apply { start(); join() }
            assertEquals(listOf(crash), handed)
        } finally {
            CrashHandler.instance = installed
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
