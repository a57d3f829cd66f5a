/*
 * Robolectric tests for the LED text screen, its colour picker, the full-screen LED text and the
 * screen colour screen. openLed writes saved settings into preferences by value type, launches to
 * home and opens the LED screen through its button, so each test starts from known values. Tests
 * then change controls and check the preference keys written, the node texts, colours and font
 * sizes shown, the intents started by Cast and the toasts. Static ad state is reset before each
 * test and again after the controller is destroyed, so an ad loaded or counted in one test cannot
 * affect another.
 */
package com.pridatra.flaskalert

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.wifi.WifiManager
import app.adstate.AdLoadState
import app.ads.state.AppState
import app.ads2.AdsManager
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import com.pridatra.flaskalert.ui.screen.screen_color.ScreenColorFragment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J30-J33: LED screen, colour picker, full-screen LED text, screen colour. */
@RunWith(RobolectricTestRunner::class)
class LedTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller each time, so it is valid only after openLed or launch has set
     * the controller.
     */
    private val activity get() = controller.get()
    private val prefs get() = AppDriver.prefs

    @Before
    fun resetAds() {
        AdsManager.screenCount = 0
        AdsManager.interShowCount = 1L // past the remove-ads offer (J45, AdsTest): an interstitial leads straight on
        // Cleared with the rest so no screen name from an earlier test counts toward the next
        // interstitial.
        AdsManager.lastScreen = ""
        AdsManager.getAdsService().interstitialAd = null
        // Puts the interstitial loader back to its initial state, so isAdLoaded starts false.
        AdsManager.getAdsService().state.value = AdLoadState.INITIAL
        AppState.isAdShowing = false
    }

    @After
    fun tearDown() {
        // Destroyed before the ad reset so no lifecycle callback of this screen changes ad state
        // afterwards.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        resetAds()
    }

    /** Launches to home with [saved] LED settings and opens the LED screen from its home button. */
    private fun openLed(saved: Map<String, Any> = emptyMap()) {
        val editor = prefs.edit().putBoolean("is_onboard_shown", false)
        // Each saved value goes in by its runtime type; any type other than String, Int or Float
        // is skipped.
        saved.forEach { (k, v) ->
            when (v) {
                is String -> editor.putString(k, v)
                is Int -> editor.putInt(k, v)
                is Float -> editor.putFloat(k, v)
            }
        }
        // Committed before launch so the LED screen reads these values when it opens.
        editor.commit()
        controller = AppDriver.launch()
        AppDriver.click("TextLed")
        assertEquals("ledFragment", AppDriver.destination(activity))
    }

    /**
     * Sliders in composition order; the LED screen has text size at index 0 and speed at index 1.
     */
    private fun sliders() = AppDriver.nodes().filter { it.kind == "slider" }
    /**
     * Throws if no selectable node has exactly this text.
     */
    private fun checked(text: String) = AppDriver.nodes().first { it.kind == "selectable" && it.text == text }.checked

    @Test
    fun ledScreenShowsSavedSettingsAndSavesChangesShownAfterReopening() {
        // Direction 1 is stored for left to right, and the test writes -1 below for right to left.
        openLed(mapOf("textLed" to "Hi there", "textLedSize" to 60f, "textLedSpeed" to 2000, "textLedDirection" to 1))
        // AppDriver.node serves as a presence check for each saved value shown on screen.
        AppDriver.node("Hi there")
        AppDriver.node("Text size: 60")
        AppDriver.node("Speed: 2000")
        assertEquals(true, checked("Left to right"))
        assertEquals(false, checked("Right to left"))

        AppDriver.nodes().first { it.kind == "textfield" }.input("Moving")
        sliders()[0].setValue(80f)
        sliders()[1].setValue(3000f)
        AppDriver.click("Right to left")
        assertEquals("Moving", prefs.getString("textLed", null))
        assertEquals(80f, prefs.getFloat("textLedSize", 0f))
        assertEquals(3000, prefs.getInt("textLedSpeed", 0))
        // Choosing Right to left stores -1.
        assertEquals(-1, prefs.getInt("textLedDirection", 0))

        // Leaving and reopening shows the values were stored, not just kept on screen.
        AppDriver.click("Back")
        assertEquals("homeFragment", AppDriver.destination(activity))
        AppDriver.click("TextLed")
        AppDriver.node("Moving")
        AppDriver.node("Text size: 80")
        AppDriver.node("Speed: 3000")
        assertEquals(true, checked("Right to left"))
    }

    @Test
    fun ledUnknownDirectionSelectsNeither() {
        openLed(mapOf("textLedDirection" to 5))
        // a stored direction other than -1/1 selects neither
        assertEquals(false, checked("Right to left"))
        assertEquals(false, checked("Left to right"))
    }

    @Test
    fun backAtScreenLimitShowsLoadedInterstitialThenLeavesAndResetsCount() {
        openLed()
        // The screen count is put at the limit so the next Back must show an interstitial.
        AdsManager.screenCount = 5
        // the stand-in ad loads at once on the main looper
        AdsManager.getAdsService().loadAd(activity)
        AppDriver.idle()
        // The ad must be ready before Back, or leaving would skip showing it.
        assertTrue(AdsManager.getAdsService().isAdLoaded())
        AppDriver.click("Back")
        // A shown interstitial is cleared from the service, so null means it was shown.
        assertNull("the ad was shown", AdsManager.getAdsService().interstitialAd)
        assertEquals("homeFragment", AppDriver.destination(activity))
        // reset to 0, then the home screen counted itself
        assertEquals(1, AdsManager.screenCount)
    }

    @Test
    fun castWithoutWifiToastsConnectWifi() {
        openLed()
        // With Wi-Fi off, Cast only toasts and starts nothing.
        @Suppress("DEPRECATION") AppDriver.app.getSystemService(WifiManager::class.java).setWifiEnabled(false)
        AppDriver.click("Cast")
        assertEquals(AppDriver.app.getString(R.string.connect_wifi), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun castOpensCastSettingsThenFallsBackToWifiDisplayThenToast() {
        openLed()
        @Suppress("DEPRECATION") AppDriver.app.getSystemService(WifiManager::class.java).setWifiEnabled(true)
        AppDriver.click("Cast")
        val cast = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.CAST_SETTINGS", cast.action)
        // Flags compared as the exact combination, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, cast.flags)

        // no cast settings on the device: the Wi-Fi display settings are tried next
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val display = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
        // Registering a resolver only for the Wi-Fi display intent makes that fallback succeed.
        shadowOf(AppDriver.app.packageManager).addResolveInfoForIntent(display, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiDisplay" }
        })
        AppDriver.click("Cast")
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        // nothing at all: a toast
        shadowOf(AppDriver.app.packageManager).removeResolveInfosForIntent(display, "com.android.settings")
        AppDriver.click("Cast")
        assertEquals(AppDriver.app.getString(R.string.settings_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colourButtonsOpenPickerOnSavedColourAndSavePickedColour() {
        // ARGB colours are stored as Int; toInt keeps the low 32 bits, so 0xFF123456 becomes a
        // negative Int.
        openLed(mapOf("textLedColor" to 0xFF123456.toInt(), "textLedBackground" to 0xFF654321.toInt()))
        AppDriver.click("Text colour")
        assertEquals("colorPickerFragment", AppDriver.destination(activity))
        AppDriver.node(AppDriver.app.getString(R.string.color_picker_text_title))
        // The picker opens on the saved colour, shown as its hex code without the alpha.
        AppDriver.node("#123456")
        AppDriver.click("#2196F3")
        AppDriver.click("Apply")
        assertEquals("ledFragment", AppDriver.destination(activity))
        assertEquals(0xFF2196F3.toInt(), prefs.getInt("textLedColor", 0))

        AppDriver.click("Background")
        AppDriver.node(AppDriver.app.getString(R.string.color_picker_background_title))
        AppDriver.node("#654321")
        AppDriver.click("#4CAF50")
        AppDriver.click("Apply")
        assertEquals(0xFF4CAF50.toInt(), prefs.getInt("textLedBackground", 0))
        // Picking the background leaves the saved text colour untouched.
        assertEquals(0xFF2196F3.toInt(), prefs.getInt("textLedColor", 0))

        // the LED screen's picker now starts on the picked colour; Back leaves without saving
        AppDriver.click("Text colour")
        AppDriver.node("#2196F3")
        AppDriver.click("#E91E63")
        AppDriver.click("Back")
        assertEquals("ledFragment", AppDriver.destination(activity))
        // Back after choosing a swatch keeps the earlier stored colour.
        assertEquals(0xFF2196F3.toInt(), prefs.getInt("textLedColor", 0))
    }

    @Test
    fun wheelTapAndDragPickColourThatApplySaves() {
        openLed()
        AppDriver.click("Text colour")
        // The colour wheel is the screen's one pointer-input node.
        val wheel = AppDriver.nodes().first { it.kind == "pointer" }
        // the 600 px wheel at the saved white's full brightness: below its centre yellow-green, above it violet
        wheel.onTap!!(Offset(300f, 600f))
        AppDriver.idle()
        AppDriver.node("#80FF00")
        // Drags from the top of the wheel by 600 px upward and expects a different colour from the
        // tap.
        wheel.onDrag!!(PointerInputChange(Offset(300f, 0f)), Offset(0f, -600f))
        AppDriver.idle()
        AppDriver.node("#8000FF")
        AppDriver.click("Apply")
        // Apply saves the colour last picked on the wheel, with full alpha.
        assertEquals(0xFF8000FF.toInt(), prefs.getInt("textLedColor", 0))
    }

    /** The LED text node, drawn in the saved colour and size on the saved background. */
    private fun assertLedTextAsSaved() {
        val nodes = AppDriver.nodes()
        val node = nodes.first { it.kind == "text" && it.text == "Big words" }
        // Colours on nodes are compared as Long ARGB values.
        assertEquals(0xFF123456L, node.color)
        assertEquals(90f.sp, node.fontSize)
        // the layout around it, drawn in the background colour
        assertEquals(0xFF654321L, nodes[nodes.indexOf(node) - 1].background)
    }

    @Test
    fun fullScreenShowsLedTextAndGoesBack() {
        // Saved text, colours and size are checked on both the LED screen and the full-screen
        // view.
        openLed(mapOf("textLed" to "Big words", "textLedColor" to 0xFF123456.toInt(),
            "textLedBackground" to 0xFF654321.toInt(), "textLedSize" to 90f))
        assertLedTextAsSaved()
        AppDriver.click("Full screen")
        assertEquals("textLedFragment", AppDriver.destination(activity))
        assertLedTextAsSaved()
        AppDriver.click("Back")
        assertEquals("ledFragment", AppDriver.destination(activity))
    }

    @Test
    fun screenColourShowsSelectedColourAndGoesBack() {
        // Skips the LED button, since this screen is reached by navigating directly.
        prefs.edit().putBoolean("is_onboard_shown", false).commit()
        controller = AppDriver.launch()
        // Navigation by the name phone_permission_text must land on the screen colour screen.
        AppDriver.navigate(activity, "phone_permission_text")
        assertEquals("screenColorFragment", AppDriver.destination(activity))
        val fragment = AppDriver.currentFragment(activity) as ScreenColorFragment
        // The screen starts on white with nothing chosen.
        assertEquals(Color.White, fragment.selectedColor)
        AppDriver.click("#FF0000")
        // A swatch tap sets the fragment's selectedColor to that colour with full alpha.
        assertEquals(Color(0xFFFF0000.toInt()), fragment.selectedColor)
        AppDriver.click("Back")
        assertEquals("homeFragment", AppDriver.destination(activity))
    }
}
