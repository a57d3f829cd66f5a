/*
 * Robolectric tests for the settings screen and the screens it leads to: links and sharing, the
 * rate dialog, the pinned torch notification, the widget pin, advanced settings, the flash sliders
 * on home, app selection and language. Static state shared across tests (ad counters, logged
 * analytics events, the default locale and the shared, reorderable language list) is reset both
 * before and after each test. home launches past the splash and idles 300 ms; settings and
 * advancedSettings open their screens from there. Tests check started intents, preference keys,
 * posted notifications, widget ids and logged event names.
 */
package com.pridatra.flaskalert

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.ui.platform.UiNode
import app.ads2.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.domain.model.Language
import com.pridatra.flaskalert.notifications.receiver.AddWidgetReceiver
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import com.pridatra.flaskalert.ui.screen.widget.provider.TorchWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Locale

/** Settings and the screens it leads to (J24-J29, J39, J52). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val app get() = AppDriver.app as Application
    private val prefs get() = AppDriver.prefs
    /**
     * Captured when the test instance is built, so reset can restore it after the language screen
     * changes it.
     */
    private val locale = Locale.getDefault()

    /** Static state the screens change (the language list is shared and reordered): reset before and after. */
    @Before
    @After
    fun reset() {
        AdsManager.screenCount = 0
        AdsManager.interShowCount = 1L // past the remove-ads offer (J45, AdsTest): an interstitial leads straight on
        // Cleared so events() sees only the names logged during this test.
        FirebaseAnalytics.loggedEvents.clear()
        Locale.setDefault(locale)
        // A fixed order so the shared list starts the same in every test; a code missing from it
        // gets index -1 and sorts first.
        val order = listOf("fr", "hi", "de", "es", "ko", "pt", "ja", "it", "en", "vi", "ru", "ar", "uk", "zh", "tr")
        Language.languages.sortBy { order.indexOf(it.code) }
        // Leaves English as the only selected language.
        Language.languages.forEach { it.isSelected = it.code == "en" }
    }

    private fun home(): Activity {
        AppDriver.addBackCamera()
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        controller = AppDriver.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppDriver.idle()
        return controller.get()
    }

    /**
     * Settings is reached from home's Settings button, so home has to launch first.
     */
    private fun settings(): Activity = home().also { AppDriver.click("Settings") }

    private fun screen(activity: Activity) = AppDriver.destination(activity)

    private fun has(text: String) = AppDriver.nodes().any { it.text == text }

    private fun clickLast(text: String) {
        AppDriver.nodes().last { it.text == text && it.actionable }.click()
        AppDriver.idle()
    }

    /** The first node of [kind] inside the card whose text starts with [card]. */
    private fun inCard(card: String, kind: String, index: Int = 0): UiNode =
        AppDriver.nodes().filter { it.kind == kind && generateSequence(it.parent) { p -> p.parent }.any { p -> p.text.startsWith(card) } }[index]

    private fun back(activity: Activity) {
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
    }

    /**
     * Consumes the next started activity, so each call sees a new one; null if nothing was
     * started.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun events() = FirebaseAnalytics.loggedEvents.map { it.first }

    @Test
    fun settingsRowsOpenTheirLinksAndScreens() {
        val activity = settings()
        assertEquals("settingFragment", screen(activity))
        AppDriver.click("More apps")
        // Each link row starts an intent whose data string is the page address.
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", started(activity)!!.dataString)
        AppDriver.click("Privacy policy")
        assertEquals("https://app.example/privacy-policy", started(activity)!!.dataString)
        AppDriver.click("Terms of service")
        assertEquals("https://app.example/terms-of-service", started(activity)!!.dataString)

        AppDriver.click("Share app")
        val chooser = started(activity)!!
        // Share starts a chooser that wraps the plain-text ACTION_SEND intent as EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("http://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(events().containsAll(listOf("SettingFragment_MoreApps", "SettingFragment_Share")))

        // No activity for a link: swallowed, the screen stays.
        shadowOf(app).checkActivities(true)
        AppDriver.click("Privacy policy")
        AppDriver.click("Share app")
        assertEquals("settingFragment", screen(activity))
        // Turned back off so the later screen navigation is not affected.
        shadowOf(app).checkActivities(false)

        AppDriver.click("Language")
        assertEquals("languageSettingFragment", screen(activity))
        back(activity)
        AppDriver.click("Remove ads")
        assertEquals("subscriptionFragment", screen(activity))
        back(activity)
        AppDriver.click("Back")
        assertEquals("homeFragment", screen(activity))
    }

    @Test
    fun rateDialogSendsLowRatingsByMailAndHighOnesToTheStore() {
        val activity = settings()
        AppDriver.click("Rate us")
        // Submit stays disabled until a star is chosen.
        assertFalse("submit needs a star", AppDriver.node("Submit").enabled)
        // Two stars is a low rating, so Submit sends the comment by mail with the rating as 2/5.
        AppDriver.click("2★")
        AppDriver.nodes().first { it.kind == "textfield" }.input("Too dim")
        AppDriver.idle()
        AppDriver.click("Submit")
        // Submitting marks the app as rated.
        assertTrue(prefs.getBoolean("isRatedApp", false))
        val mail = started(activity)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.let { it.contains("2/5") && it.contains("Too dim") })
        assertFalse("the dialog closes", has("Submit"))

        AppDriver.click("Rate us")
        AppDriver.click("4★")
        AppDriver.click("Submit")
        // Four stars goes to the store page on the market URI instead of mail.
        assertEquals("market://details?id=" + app.packageName, started(activity)!!.dataString)
        assertFalse(has("Submit"))

        AppDriver.click("Rate us")
        AppDriver.click("Later")
        assertFalse(has("Submit"))
        // Later closes the dialog and starts nothing.
        assertNull(started(activity))
    }

    private fun pinned(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pinNotificationAsksForThePermissionThenPinsTheTorchOnce() {
        val activity = settings()
        AppDriver.click("Pin torch notification")
        // A denied request posts no notification.
        AppDriver.answerPermission(activity, POST_NOTIFICATIONS, false)
        assertTrue("denied: nothing posted", pinned().isEmpty())
        // After a denial with the rationale flag set, the row shows the open-settings dialog
        // instead of asking.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        AppDriver.click("Pin torch notification")
        assertTrue("after a denial: the dialog", has("Open settings"))
        AppDriver.click("Close")
        // Cleared again so the next tap requests the permission directly.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, false)

        AppDriver.click("Pin torch notification")
        AppDriver.answerPermission(activity, POST_NOTIFICATIONS, true)
        // After the grant exactly one notification is posted.
        assertEquals(1, pinned().size)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(130219611)
        assertEquals("flask_technify_pinned", notification.channelId)
        // Posted as an ongoing event with a custom layout.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(R.layout.pinned_layout, notification.contentView.layoutId)

        // Already showing: the row stops there, even with the permission gone (no new request).
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        // Clears started activities so a new permission request would show up below.
        shadowOf(activity).clearNextStartedActivities()
        AppDriver.click("Pin torch notification")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, pinned().size)
    }

    @Test
    fun addWidgetDialogRequestsTheTorchWidgetPin() {
        val activity = settings()
        val widgets = AppWidgetManager.getInstance(app)
        val torchWidget = ComponentName(app, TorchWidgetProvider::class.java)
        AppDriver.click("Add torch widget")
        clickLast("OK")
        // Without launcher pin support, OK only closes the dialog and no widget is added.
        assertFalse("unsupported launcher: the dialog just closes", has("OK"))
        assertEquals(0, widgets.getAppWidgetIds(torchWidget).size)

        // With pin support on, the same OK requests a pin and one widget id appears.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        AppDriver.click("Add torch widget")
        assertTrue(events().contains("SettingFragment_add_widget"))
        clickLast("OK")
        assertFalse(has("OK"))
        assertEquals(1, widgets.getAppWidgetIds(torchWidget).size)
        // The launcher confirms through AddWidgetReceiver (BackgroundTest sends that broadcast).
        assertNotNull(PendingIntent.getBroadcast(app, 0, Intent(app, AddWidgetReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))

        AppDriver.navigate(activity, "widgetFragment")
        AppDriver.click("Add torch widget")
        // The widget screen's own button adds a second widget.
        assertEquals(2, widgets.getAppWidgetIds(torchWidget).size)
        AppDriver.click("Back")
        assertEquals("settingFragment", screen(activity))
    }

    private fun advancedSettings(): Activity = home().also { AppDriver.click("Advanced settings") }

    private fun toggle(text: String) {
        AppDriver.nodes().first { it.kind == "toggleable" && it.text == text }.toggle()
        AppDriver.idle()
    }

    @Test
    fun advancedSettingsWriteTheKeysTheFlashReadersUse() {
        val activity = advancedSettings()
        // The two switches are found through their cards, since their texts are on the card, not
        // the switch.
        inCard("Turn off flash", "switch").toggle()
        inCard("Battery saver", "switch").toggle()
        AppDriver.idle()
        toggle("Do not disturb")
        toggle("Silent mode")
        toggle("Vibrate mode")
        toggle("Ringtone mode")
        // Each toggled control writes its own boolean key, which the flash readers use.
        for (key in listOf("turnOffFlashWhenUsing", "batterySaver", "disturb", "disturbSilent", "disturbVibrate", "disturbRingtone")) {
            assertTrue(key, prefs.getBoolean(key, false))
        }
        toggle("Vibrate mode")
        // A second toggle writes false.
        assertFalse(prefs.getBoolean("disturbVibrate", true))

        // Reopened, the screen shows what was saved.
        back(activity)
        AppDriver.click("Advanced settings")
        assertEquals(true, inCard("Battery saver", "switch").checked)
        assertEquals(false, AppDriver.nodes().first { it.kind == "toggleable" && it.text == "Vibrate mode" }.checked)
    }

    @Test
    fun batteryPercentSliderKeepsWholePercentsWithinZeroToHundred() {
        advancedSettings()
        assertRange(0f, 100f, inCard("Battery saver", "slider"))
        // 19.9 is stored as 19, so the value is truncated to a whole percent, not rounded.
        inCard("Battery saver", "slider").setValue(19.9f)
        AppDriver.idle()
        assertEquals(19, prefs.getInt("batterySaverPercent", -1))
        // The label reads the stored whole percent; on failure the message lists all on-screen
        // texts.
        assertTrue(AppDriver.texts(), AppDriver.texts().contains("below 19%"))
    }

    private fun assertRange(from: Float, to: Float, slider: UiNode) {
        assertEquals(from, slider.valueRange!!.start)
        assertEquals(to, slider.valueRange!!.endInclusive)
    }

    private fun pickTime(row: String, time: String, confirm: String) {
        // Opens the time row by prefix, since its text carries the current time.
        AppDriver.nodes().first { it.text.startsWith(row) && it.actionable }.click()
        AppDriver.idle()
        AppDriver.nodes().first { it.kind == "timepicker" }.input(time)
        AppDriver.idle()
        // The last matching button is the picker dialog's, composed after the screen.
        clickLast(confirm)
    }

    @Test
    fun quietHoursStartAndEndAreSavedInMinutesOfTheDay() {
        advancedSettings()
        pickTime("Start time", "22:30", "OK")
        // 22:30 is stored as minutes since midnight, 22 × 60 + 30 = 1350.
        assertEquals(22 * 60 + 30, prefs.getInt("disturbStart", -1))
        pickTime("End time", "06:05", "OK")
        // 06:05 becomes 6 × 60 + 5 = 365.
        assertEquals(6 * 60 + 5, prefs.getInt("disturbEnd", -1))
        assertTrue(AppDriver.texts(), has("Start time 22:30"))
        assertTrue(has("End time 06:05"))

        // Cancel keeps the saved time.
        pickTime("End time", "07:00", "Cancel")
        // Cancel leaves the stored 365 and the shown time unchanged.
        assertEquals(6 * 60 + 5, prefs.getInt("disturbEnd", -1))
        assertTrue(has("End time 06:05"))
    }

    @Test
    fun flashSpeedAndDurationSlidersWriteTheReceiverKeys() {
        home()
        // The call flash speed slider spans 200 to 2000 ms.
        val call = inCard("Flash on incoming calls", "slider")
        assertRange(200f, 2000f, call)
        call.setValue(800f)
        AppDriver.idle()
        // The notification card holds two sliders: speed first, then duration.
        inCard("Flash on notifications", "slider", 0).setValue(300f)
        AppDriver.idle()
        val duration = inCard("Flash on notifications", "slider", 1)
        // Duration spans 1000 to 15000 ms.
        assertRange(1000f, 15000f, duration)
        duration.setValue(5000f)
        AppDriver.idle()
        // Each slider writes its own Int key in milliseconds.
        assertEquals(800, prefs.getInt("phoneSpeed", -1))
        assertEquals(300, prefs.getInt("notificationSpeed", -1))
        assertEquals(5000, prefs.getInt("notificationTime", -1))
        assertTrue(AppDriver.texts(), has("800 ms") && has("300 ms") && has("5000 ms"))
    }

    /** A launchable app and one without a launcher activity. */
    private fun installApps() {
        val pm = shadowOf(app.packageManager)
        // Both packages get an activity, but only the chat one gets a MAIN/LAUNCHER filter.
        for (pkg in listOf("com.example.chat", "com.example.hidden")) pm.addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
        pm.addIntentFilterForActivity(ComponentName("com.example.chat", "com.example.chat.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun selectAppsListsLaunchableAppsAndTogglesThemInNotificationApps() {
        installApps()
        val activity = home()
        AppDriver.nodes().first { it.text.startsWith("Select apps") && it.actionable }.click()
        AppDriver.idle()
        assertEquals("selectApplicationFragment", screen(activity))
        assertFalse(AppDriver.texts(), has("No apps found"))
        // The package without a launcher activity is not listed.
        assertFalse(AppDriver.texts().contains("hidden"))
        // Re-queried on each call so every check reads the row as composed after the last toggle.
        val row = { AppDriver.nodes().first { it.kind == "switch" && it.parent!!.text.contains("chat") } }
        row().toggle()
        AppDriver.idle()
        // The switched-on app's package is stored in the notificationApps set.
        assertEquals(setOf("com.example.chat"), prefs.getStringSet("notificationApps", null))
        assertEquals(true, row().checked)
        row().toggle()
        AppDriver.idle()
        // Switching it off leaves an empty set, not a missing key.
        assertEquals(emptySet<String>(), prefs.getStringSet("notificationApps", null))
        assertEquals(false, row().checked)

        row().toggle()
        AppDriver.idle()
        AppDriver.click("Back")
        assertEquals("homeFragment", screen(activity))
        // Home's row shows the count of selected apps, here (1).
        assertTrue("home counts the selected app:\n" + AppDriver.texts(), AppDriver.nodes().any { it.text.startsWith("Select apps") && it.text.contains("(1)") })
    }

    /**
     * The selected language row is the parent of the check icon node.
     */
    private fun checkedLanguage(): String = AppDriver.nodes().first { it.text == "ic_check_rounded" }.parent!!.text

    @Test
    fun languageSettingShowsTheSavedLanguageAndSaveRecreatesTheActivity() {
        // An unknown saved code makes the screen fall back to English.
        prefs.edit().putString("key_current_language", "xx").commit()
        val activity = settings()
        AppDriver.click("Language")
        assertEquals("unknown code: English", "English", checkedLanguage())
        AppDriver.click("French")
        assertEquals("French", checkedLanguage())
        AppDriver.click("Done")
        // Done stores the chosen code.
        assertEquals("fr", prefs.getString("key_current_language", null))
        // Saving recreates the activity, so the controller now holds a new instance.
        assertNotSame("the activity was recreated", activity, controller.get())
        // Points the driver at the recreated activity so later node lookups read its screens.
        AppDriver.current = controller.get()
        AppDriver.idle()
        // The recreated activity comes back on the language screen with French selected.
        assertEquals("languageSettingFragment", screen(controller.get()))
        assertEquals("the saved language is selected", "French", checkedLanguage())
    }
}
