/*
 * Robolectric tests that launch MainActivity through the splash to the home screen, drive it by
 * finding composed UI nodes by their text, and check the torch, stored preferences, started
 * intents, toasts and the current navigation destination. Each test starts with home, which can
 * grant runtime permissions and then advances the main looper 300 ms so the permission banner job
 * has run. Runtime permission prompts are answered through answer, which feeds the system's result
 * back to the activity. Static ad counters are set before each test and cleared afterwards, and
 * the controller is destroyed so no screen outlives its test. Flashing runs off the main thread,
 * so blinks polls in real time.
 */
package com.pridatra.flaskalert

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.ui.platform.UiNode
import androidx.core.os.bundleOf
import app.ads.state.AppState
import app.ads2.AdsManager
import com.pridatra.flaskalert.device.receiver.IncomingCallsReceiver
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home screen (J15-J23), driven by its controls' texts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Set by home; tearDown checks isInitialized before tearing it down.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val app get() = AppDriver.app as Application
    private val prefs get() = AppDriver.prefs
    /**
     * The torch manager's job is non-null and active only while flashing runs, and several tests
     * compare or null-check it.
     */
    private val torch get() = (app as App).torchManager

    @Before
    fun reset() {
        // AdsManager fields are static and outlive each test, so the screen count must start from
        // zero here.
        AdsManager.screenCount = 0
        AdsManager.interShowCount = 1L // past the remove-ads offer (J45, AdsTest): an interstitial leads straight on
    }

    @After
    fun tearDown() {
        // Stops any flashing job first, so no coroutine from this test keeps touching the torch
        // during the next one.
        torch.stopFlashing()
        // Detaches this test's screens, so the next test reads only its own.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Lets the lifecycle callbacks triggered by destroy finish before the static ad state is
        // cleared.
        AppDriver.idle()
        AdsManager.screenCount = 0
        // Drops any interstitial loaded during the test, so the next test never starts with an ad
        // ready to show.
        AdsManager.getAdsService().interstitialAd = null
        AppState.isAdShowing = false
        AdsManager.lastShownTime = 0L
        AdsManager.interShowCount = 0L
    }

    /** Reaches home through the splash with [granted] permissions; the permission banner job has run. */
    private fun home(vararg granted: String): Activity {
        AppDriver.addBackCamera()
        // Committed synchronously before launch, so the splash reads it on this run.
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        // The spread passes each granted permission; with none given, every runtime permission
        // stays ungranted.
        if (granted.isNotEmpty()) shadowOf(app).grantPermissions(*granted)
        controller = AppDriver.launch()
        // Advances the main looper clock by 300 ms so delayed work posted at launch, such as the
        // banner job, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppDriver.idle()
        return controller.get()
    }

    private fun screen(activity: Activity) = AppDriver.destination(activity)

    /**
     * Exact match only; rows whose text carries extra parts need clickStarting instead.
     */
    private fun has(text: String) = AppDriver.nodes().any { it.text == text }

    /** The last control with this text (dialogs are composed after the screen). */
    private fun clickLast(text: String) {
        // The actionable filter skips plain labels with the same text; if no node matches, last
        // throws and fails the test.
        AppDriver.nodes().last { it.text == text && it.actionable }.click()
        AppDriver.idle()
    }

    private fun clickStarting(prefix: String) {
        // Used for rows whose text has a suffix, such as a count after "Select apps".
        AppDriver.nodes().first { it.text.startsWith(prefix) && it.actionable }.click()
        AppDriver.idle()
    }

    /**
     * Only the switch's direct parent is checked; a switch without a parent makes the !! throw.
     */
    private fun alertSwitch(card: String): UiNode =
        AppDriver.nodes().first { it.kind == "switch" && it.parent!!.text.startsWith(card) }

    private fun toggle(card: String) {
        alertSwitch(card).toggle()
        AppDriver.idle()
    }

    /**
     * Makes the app take its rationale branch (dialog instead of a direct request) for this
     * permission.
     */
    private fun rationale(permission: String) =
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, true)

    /** Answers the last runtime permission request the way the system dialog would. */
    private fun answer(activity: Activity, permission: String, granted: Boolean) {
        // Fails unless the activity asked for exactly this one permission in its last request.
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("no permission request", request)
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The shadow grant or denial keeps later permission checks consistent with the result
        // delivered below.
        if (granted) shadowOf(app).grantPermissions(permission) else shadowOf(app).denyPermissions(permission)
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, passed with the
        // request's own code so the app matches it.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(permission), intArrayOf(if (granted) 0 else -1))
        AppDriver.idle()
    }

    /** Returns from the activity started for a result (the app's settings page). */
    private fun returnFromSettings(activity: Activity) {
        // The app must have started its app-details settings page for a result, addressed by a
        // package URI whose scheme-specific part is this package's name.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        assertEquals(app.packageName, started.intent.data!!.schemeSpecificPart)
        // RESULT_CANCELED mirrors leaving the settings page with back; the app has to re-check
        // permissions itself.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AppDriver.idle()
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Bounded real-time wait: the torch manager flashes on Dispatchers.Default. */
    private fun blinks(): Boolean {
        // Samples the torch every 5 ms for up to 3 s and returns true once both an on and an off
        // sample are seen; a torch stuck on gives only on samples and returns false after 3 s.
        var on = false
        var off = false
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end && !(on && off)) {
            if (AppDriver.torchOn()) on = true else off = true
            Thread.sleep(5)
        }
        return on && off
    }

    private fun back(activity: Activity) {
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
    }

    @Test
    fun torchButtonSwitchesTheTorch() {
        // CAMERA is granted up front so the torch switches without a permission prompt.
        home(CAMERA)
        AppDriver.click("FlashLight")
        AppDriver.click("Turn on")
        assertTrue(AppDriver.torchOn())
        assertTrue(has("Turn off"))
        AppDriver.click("Turn off")
        assertFalse(AppDriver.torchOn())
        assertTrue(has("Turn on"))
    }

    @Test
    fun sosBlinksAtTheSliderLevelAndSwitchesOffDark() {
        home(CAMERA)
        AppDriver.click("FlashLight")
        AppDriver.click("SOS")
        AppDriver.click("Turn on")
        assertTrue("SOS blinks", blinks())
        assertTrue(has("Turn off"))
        // Keeps the running job so the slider change can be shown to replace it with a new one.
        val job = torch.job
        // Moving the slider to 10 while SOS is on must update the label and restart flashing at
        // that level.
        AppDriver.nodes().first { it.kind == "slider" }.setValue(10f)
        AppDriver.idle()
        assertTrue(has("Speed: 10"))
        assertTrue("a new level restarts the flashing", torch.job !== job && torch.job!!.isActive)

        AppDriver.click("Turn off")
        // Turning SOS off clears the job rather than leaving a cancelled one behind.
        assertNull(torch.job)
        assertFalse("SOS off leaves the torch dark", AppDriver.torchOn())
        assertTrue(has("Turn on"))

        // SOS running, then the Torch item: a steady torch.
        AppDriver.click("Turn on")
        AppDriver.click("Torch")
        assertNull(torch.job)
        assertTrue(AppDriver.torchOn())
    }

    @Test
    fun levelIsOnlyStoredWhileTheTorchIsOff() {
        home(CAMERA)
        AppDriver.click("FlashLight")
        AppDriver.click("SOS")
        // With the torch off the slider only changes the label; no flashing job is started.
        AppDriver.nodes().first { it.kind == "slider" }.setValue(3f)
        AppDriver.idle()
        assertTrue(has("Speed: 3"))
        assertNull(torch.job)
        assertFalse(AppDriver.torchOn())
    }

    @Test
    fun isTurnOnTorchArgumentSwitchesTheTorchOnce() {
        val activity = home(CAMERA)
        // Navigating to home with isTurnOnTorch true switches the torch on when the screen opens.
        AppDriver.navController(activity).navigate(R.id.homeFragment, bundleOf("isTurnOnTorch" to true))
        AppDriver.idle()
        assertTrue(AppDriver.torchOn())
        // The fragment empties its arguments after using the flag, so it cannot switch the torch
        // on a second time.
        assertTrue(AppDriver.currentFragment(activity)!!.requireArguments().isEmpty)
        AppDriver.click("FlashLight")
        assertTrue(has("Turn off"))
    }

    @Test
    fun modeTabsStoreTheModeOrOpenLedCameraAndScreenColour() {
        val activity = home(CAMERA)
        AppDriver.click("FlashLight")
        assertTrue(has("[FlashLight]"))
        assertTrue(has("Flashlight"))
        AppDriver.click("SOS")
        // Screen Color opens its own screen but is not stored as the mode, so home comes back with
        // the SOS slider label.
        AppDriver.click("Screen Color")
        assertEquals("screenColorFragment", screen(activity))
        back(activity)
        assertTrue("screen colour is not kept as the item", has("Speed: 5"))
        AppDriver.click("TextLed")
        assertEquals("ledFragment", screen(activity))
        back(activity)
        // With CAMERA granted, the Camera tab navigates without asking.
        AppDriver.click("Camera")
        assertEquals("cameraFragment", screen(activity))
    }

    @Test
    fun cameraModeAsksForTheCameraPermission() {
        // Nothing granted, so the first Camera tap requests the permission and stays on home even
        // after it is granted.
        val activity = home()
        AppDriver.click("Camera")
        answer(activity, CAMERA, true)
        assertEquals("homeFragment", screen(activity))
        AppDriver.click("Camera")
        assertEquals("cameraFragment", screen(activity))
    }

    @Test
    fun cameraRationaleDialogAllowDeniedIsStored() {
        val activity = home()
        // With the rationale flag set, the app shows its dialog and requests only after Allow.
        rationale(CAMERA)
        AppDriver.click("Camera")
        assertTrue(has("Camera permission required"))
        clickLast("Allow")
        assertFalse(has("Camera permission required"))
        answer(activity, CAMERA, false)
        // The denial is stored as false under is_camera_permission; the default of true proves the
        // key was written.
        assertFalse(prefs.getBoolean("is_camera_permission", true))
        assertEquals("Camera Permission denied", toast())
        assertEquals("homeFragment", screen(activity))
    }

    @Test
    fun callToggleWritesTurnOnPhone() {
        // READ_PHONE_STATE is granted, so the toggle stores the setting without prompting.
        home(READ_PHONE_STATE)
        toggle("Flash on incoming calls")
        assertTrue(prefs.getBoolean("turnOnPhone", false))
        assertEquals(true, alertSwitch("Flash on incoming calls").checked)
        // The call receiver reads the same key.
        app.sendBroadcast(Intent(app, IncomingCallsReceiver::class.java).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING))
        AppDriver.idle()
        // The receiver started a flashing job because turnOnPhone is true.
        assertTrue("a ringing call flashes", torch.job!!.isActive)
        toggle("Flash on incoming calls")
        assertFalse(prefs.getBoolean("turnOnPhone", true))
        assertEquals(false, alertSwitch("Flash on incoming calls").checked)
    }

    @Test
    fun callToggleWithoutPhonePermissionAsksForIt() {
        val activity = home()
        toggle("Flash on incoming calls")
        // The setting stays off while the request is pending and is stored only after the grant
        // below.
        assertFalse(prefs.getBoolean("turnOnPhone", false))
        answer(activity, READ_PHONE_STATE, true)
        assertTrue(prefs.getBoolean("turnOnPhone", false))
        assertEquals(true, alertSwitch("Flash on incoming calls").checked)
    }

    @Test
    fun phoneRationaleDialogOpensSettingsAndStoresTheGrant() {
        val activity = home()
        rationale(READ_PHONE_STATE)
        toggle("Flash on incoming calls")
        assertTrue(has("Phone permission required"))
        clickLast("Settings")
        assertEquals("Enable Phone in Settings > Apps > Flash Alert > Phone.", toast())
        // Granted while the settings page is open, so the app sees it when the page returns.
        shadowOf(app).grantPermissions(READ_PHONE_STATE)
        returnFromSettings(activity)
        // The grant is stored when the app re-checks on return from settings.
        assertTrue(prefs.getBoolean("is_phone_permission", false))
    }

    @Test
    fun notificationToggleNeedsListenerAccess() {
        val activity = home()
        // The notification listener is not enabled, so the toggle shows the access dialog instead
        // of storing anything.
        toggle("Flash on notifications")
        assertTrue(has("Notification access required"))
        clickLast("Open settings")
        assertFalse(has("Notification access required"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", intent.action)
        assertEquals(app.packageName, intent.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertFalse(prefs.getBoolean("turnOnNotification", false))

        // Listing this app's listener component in the secure setting makes the app treat listener
        // access as enabled.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            app.packageName + "/com.pridatra.flaskalert.device.service.NLService")
        toggle("Flash on notifications")
        assertTrue(prefs.getBoolean("turnOnNotification", false))
        assertEquals(true, alertSwitch("Flash on notifications").checked)
        toggle("Flash on notifications")
        // A second toggle turns the stored setting off again.
        assertFalse(prefs.getBoolean("turnOnNotification", true))
    }

    @Test
    fun navigationButtonsOpenTheirScreens() {
        val activity = home()
        AppDriver.click("Settings")
        assertEquals("settingFragment", screen(activity))
        back(activity)
        AppDriver.click("Advanced settings")
        assertEquals("advanceSettingFragment", screen(activity))
        back(activity)
        clickStarting("Select apps")
        assertEquals("selectApplicationFragment", screen(activity))
    }

    @Test
    fun permissionBannerAsksAndStoresEachPermission() {
        val activity = home()
        // With no permissions granted, the banner shows and its first-visit flag is stored as
        // false.
        assertTrue(has("Some permissions are missing"))
        assertFalse(prefs.getBoolean("isFirstShowPermissionHome", true))

        AppDriver.click("Allow camera")
        answer(activity, CAMERA, true)
        assertTrue(prefs.getBoolean("is_camera_permission", false))
        // Pause and resume make the screen re-check permissions, which removes the granted camera
        // entry.
        controller.pause().resume()
        AppDriver.idle()
        assertFalse("a granted permission leaves the banner", has("Allow camera"))

        AppDriver.click("Allow notifications")
        answer(activity, POST_NOTIFICATIONS, false)
        assertFalse(prefs.getBoolean("is_notification_permission", true))

        // With the rationale flag set, Allow phone opens the app settings page instead of a
        // request.
        rationale(READ_PHONE_STATE)
        AppDriver.click("Allow phone")
        returnFromSettings(activity)
        assertEquals("Please allow Phone Permission from App info", toast())
        // Returning without a grant only toasts; no phone preference key is written and the entry
        // stays.
        assertFalse(prefs.contains("is_phone_permission"))
        assertTrue(has("Allow phone"))
    }

    @Test
    fun permissionBannerIsShownOnlyOnTheFirstVisit() {
        // Marks the first visit as done, so home shows no banner.
        prefs.edit().putBoolean("isFirstShowPermissionHome", false).commit()
        home()
        assertFalse(has("Some permissions are missing"))
    }

    @Test
    fun compassHeadingIsShownInTorchMode() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Sensors are added before launch so the home screen finds both of them when it registers
        // its listeners.
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetic)
        home()
        fun feed() {
            // Flat, magnetic north to the device's right: the top points west.
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.8f)).build())
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(floatArrayOf(30f, 0f, 0f)).build())
            AppDriver.idle()
        }
        feed()
        AppDriver.click("FlashLight")
        // The reading fed outside torch mode is not kept, so the heading shows its initial 360°N.
        assertTrue("headings outside torch mode are not kept", has("360°N"))
        feed()
        // Fed again in torch mode, the same readings must show 270°W; on failure the message lists
        // all on-screen texts.
        assertTrue(AppDriver.texts(), has("270°W"))
    }

    @Test
    fun backShowsTheExitDialogAndExitFinishes() {
        val activity = home()
        back(activity)
        // The first back opens the exit dialog instead of leaving.
        assertTrue(has("Do you want to exit the app?"))
        AppDriver.click("Cancel")
        assertFalse(has("Do you want to exit the app?"))
        assertFalse(activity.isFinishing)
        back(activity)
        AppDriver.click("Exit")
        // Exit finishes the activity; Cancel only closed the dialog.
        assertTrue(activity.isFinishing)
    }
}
