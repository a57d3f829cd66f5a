/*
 * Drives the first-run screens under Robolectric: the language picker, the alternate language
 * screen, and the permission screen with grants, denials, the app-settings route and the
 * all-permissions flag. reset runs before and after each test. It restores the static state these
 * screens change: the ad screen counter, logged events, the resume-skip flag, and the shared
 * language list's order and selection. open launches the app, lets home settle, then navigates
 * straight to the screen under test. Language rows are found through child nodes whose text starts
 * with "nf_", and the checked row through its "ic_check_rounded" child; in both cases the parent
 * node's text is the language name.
 */
package com.pridatra.flaskalert

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.ads.resume.AppOpenManager
import app.ads2.AdsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.domain.model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run chain: language picker, alternate language screen, permission screen (J37, J38, J14). */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Typed as Application so Robolectric's shadowOf can grant permissions on it.
     */
    private val app get() = AppDriver.app as Application
    private val prefs get() = AppDriver.prefs

    /** Static state the screens change: reset before and after each test. */
    @Before
    @After
    fun reset() {
        AdsManager.screenCount = 0
        FirebaseAnalytics.loggedEvents.clear()
        // The instance may not exist yet before the first launch, hence the safe call.
        AppOpenManager.instance?.resumeSkippedOnce = false
        // The picker reorders the shared list, so a fixed order is restored. A code missing from
        // this list would get index -1 and sort before "fr".
        val order = listOf("fr", "hi", "de", "es", "ko", "pt", "ja", "it", "en", "vi", "ru", "ar", "uk", "zh", "tr")
        Language.languages.sortBy { order.indexOf(it.code) }
        // Leaves only English selected.
        Language.languages.forEach { it.isSelected = it.code == "en" }
    }

    /** Home, then [destination] as the first-run chain is entered. */
    private fun open(destination: String): Activity {
        AppDriver.addBackCamera()
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        val activity = AppDriver.launch().get()
        // Runs main-looper tasks delayed up to 300 ms, so home's start-up work finishes before
        // navigating away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppDriver.idle()
        AppDriver.navigate(activity, destination)
        return activity
    }

    private fun screen(activity: Activity) = AppDriver.destination(activity)

    private fun has(text: String) = AppDriver.nodes().any { it.text == text }

    private fun events() = FirebaseAnalytics.loggedEvents.map { it.first }

    /**
     * Each language name is the text of the parent of an "nf_" node; the !! fails on a parentless
     * node.
     */
    private fun languages(): List<String> = AppDriver.nodes().filter { it.text.startsWith("nf_") }.map { it.parent!!.text }

    private fun checkedLanguage(): String? = AppDriver.nodes().firstOrNull { it.text == "ic_check_rounded" }?.parent?.text

    @Test
    @Config(qualifiers = "de")
    fun languagePickerPutsTheDeviceLanguageFirstAndOpensTheAlternateScreen() {
        val activity = open("languageFragment")
        assertEquals("German", languages().first())
        // 15 rows, the same count as the codes in reset's order list.
        assertEquals(15, languages().size)
        assertNull("nothing is chosen yet", checkedLanguage())

        AppDriver.click("Save")
        // Saving with no choice shows this toast, logs the save event and stays on the picker.
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast())
        assertTrue(events().contains("LanguageFragment_save"))
        assertEquals("languageFragment", screen(activity))

        // Picking a language opens the alternate screen with that code as argument and the row
        // checked.
        AppDriver.click("French")
        assertEquals("languageAlterFragment", screen(activity))
        assertEquals("fr", AppDriver.currentFragment(activity)!!.requireArguments().getString("languageCode"))
        assertEquals("French", checkedLanguage())
    }

    @Test
    fun alternateScreenChangesAndSavesTheLanguageThenOpensPermissions() {
        val activity = open("languageFragment")
        // Without a qualifier the device language is English, so English leads the list.
        assertEquals("English", languages().first())
        AppDriver.click("Italian")
        assertEquals("Italian", checkedLanguage())
        AppDriver.click("Spanish")
        assertEquals("Spanish", checkedLanguage())
        assertTrue(events().contains("LanguageAlterFragment_change"))

        AppDriver.click("Save")
        // The chosen code is stored under key_current_language.
        assertEquals("es", prefs.getString("key_current_language", null))
        assertEquals("permissionFragment", screen(activity))
        // The language screens are left behind.
        assertEquals("homeFragment", AppDriver.app.resources.getResourceEntryName(
            AppDriver.navController(activity).previousBackStackEntry!!.destination.id))
    }

    /**
     * Reads the checked state of the switch whose parent row carries this label; first() throws if
     * no such switch exists.
     */
    private fun switch(row: String): Boolean? =
        AppDriver.nodes().first { it.kind == "switch" && it.parent!!.text == row }.checked

    @Test
    fun grantedPermissionsAreStoredAndContinueGoesHome() {
        val activity = open("permissionFragment")
        AppDriver.click("Camera")
        // Simulates the system's reply to the permission request the row tap started.
        AppDriver.answerPermission(activity, CAMERA, true)
        AppDriver.click("Notifications")
        AppDriver.answerPermission(activity, POST_NOTIFICATIONS, true)
        AppDriver.click("Phone")
        AppDriver.answerPermission(activity, READ_PHONE_STATE, true)
        for (key in listOf("allowCamera", "allowNotification", "allowPhoneState")) assertTrue(key, prefs.getBoolean(key, false))
        assertEquals(true, switch("Camera"))
        assertEquals(true, switch("Phone"))
        assertTrue(events().containsAll(listOf("PermissionFragment_camera_allow", "PermissionFragment_phone_allow")))

        // Preset to 5 so the drop after Continue can be seen.
        AdsManager.screenCount = 5
        AppDriver.click("Continue")
        assertEquals("homeFragment", screen(activity))
        // Read with a default of true, so false proves the flag was written.
        assertFalse(prefs.getBoolean("isFirstPermission", true))
        assertTrue("the screen count restarts", AdsManager.screenCount < 5)
        assertTrue(events().contains("PermissionFragment_next"))
    }

    @Test
    fun deniedPermissionShowsItsDialogAndCloseKeepsItDenied() {
        val activity = open("permissionFragment")
        // Each row, denied with rationale, shows its own dialog title; Close hides it and leaves
        // the switch off.
        for ((row, permission, title) in listOf(Triple("Camera", CAMERA, "Feature access required"),
                Triple("Notifications", POST_NOTIFICATIONS, "Permission required"), Triple("Phone", READ_PHONE_STATE, "Phone state permission missing"))) {
            AppDriver.click(row)
            AppDriver.answerPermission(activity, permission, false, rationale = true)
            assertTrue(AppDriver.texts(), has(title))
            AppDriver.click("Close")
            assertFalse(has(title))
            assertEquals(false, switch(row))
        }
        // Defaults of true mean false proves these keys were written as denied.
        assertFalse(prefs.getBoolean("allowCamera", true))
        assertFalse(prefs.getBoolean("allowPhoneState", true))

        // Asked again after a denial: the dialog, no new request.
        shadowOf(activity).clearNextStartedActivities()
        AppDriver.click("Camera")
        assertTrue(has("Feature access required"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun permissionDeniedForGoodIsGrantedFromTheAppSettings() {
        val activity = open("permissionFragment")
        AppDriver.click("Phone")
        // A denial with rationale false makes the screen show the settings dialog with "Open
        // settings".
        AppDriver.answerPermission(activity, READ_PHONE_STATE, false, rationale = false)
        assertTrue(has("Phone state permission missing"))
        assertFalse(prefs.getBoolean("allowPhoneState", true))

        AppDriver.click("Open settings")
        assertFalse(has("Phone state permission missing"))
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // The settings intent's data carries this package name as its scheme-specific part.
        assertEquals(app.packageName, settings.intent.data!!.schemeSpecificPart)
        // Granted while "in settings", then the result comes back canceled; the screen still
        // rechecks and records the grant.
        shadowOf(app).grantPermissions(READ_PHONE_STATE)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        AppDriver.idle()
        assertTrue(prefs.getBoolean("allowPhoneState", false))
        assertEquals(true, switch("Phone"))
        assertTrue(events().contains("PermissionFragment_phone_allow"))
    }

    @Test
    fun requiredPermissionsFlagHoldsContinueUntilAllAreGranted() {
        // Writes the flag into the RemoteConfigManager prefs before launch (mode 0 is
        // MODE_PRIVATE) so the permission screen reads it.
        app.getSharedPreferences("RemoteConfigManager", 0).edit().putBoolean("required_all_permission", true).commit()
        val activity = open("permissionFragment")
        assertTrue(AppDriver.texts(), has("Allow all"))
        shadowOf(app).grantPermissions(CAMERA, POST_NOTIFICATIONS, READ_PHONE_STATE)
        // With all three already granted, "Allow all" keeps the screen open and brings up
        // "Continue" instead of navigating.
        AppDriver.click("Allow all")
        assertEquals("permissionFragment", screen(activity))
        assertTrue(AppDriver.texts(), has("Continue"))
        AppDriver.click("Continue")
        assertEquals("homeFragment", screen(activity))
    }
}
