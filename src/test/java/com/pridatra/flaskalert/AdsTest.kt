/*
 * Drives the app under Robolectric through its ad flows: interstitials at the screen limit, the
 * remove-ads offer, in-app update prompts, the resume app-open ad, the home banner and native
 * slot, and the remote-config fetch. Each test starts MainActivity through AppDriver with chosen
 * preferences and waits for home. It then clicks Compose controls by their text and idles the main
 * looper so posted work runs. Ad state sits in process-wide objects (AdsManager, AdBanner,
 * AppState, SubscriptionManager) and in static hooks on the ad and update classes, so resetAds
 * runs before and after every test. Checks read the navigation destination, the loaders'
 * AdLoadState and counts of logged analytics events.
 */
package com.pridatra.flaskalert

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.UiNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdBanner
import app.ads.nativead.NativeAdLoader
import app.adstate.AdLoadState
import app.ads.resume.AppOpenManager
import app.adloader.AppOpenAdLoader
import app.ads.state.AppState
import app.ads2.AdsManager
import app.flash.subscription.SubscriptionManager
import app.update.UpdateManager
import app.update.UpdateStatus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import remoteconfig.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** J45-J51, J54: remove-ads offer, in-app update, interstitial, app-open, banner and native ads, remote config. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Set by launchHome; reading activity before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: Activity get() = controller.get()

    @Before
    fun setUp() = resetAds()

    @After
    fun tearDown() = resetAds()

    /** The ads manager, its slots and the store hooks are process-wide: start every test from scratch. */
    private fun resetAds() {
        // The screen counters drive hasReachedScreenLimit, so they restart at zero for the count
        // checks below.
        AdsManager.screenCount = 0
        AdsManager.lastScreen = ""
        AdsManager.interShowCount = 0
        // Both holders keep an ad and a load state; clearing both keeps an ad loaded by an earlier
        // test from being shown here.
        listOf(AdsManager.getAdsService(), AdsManager.interstitialManager).forEach { it.interstitialAd = null; it.state.value = AdLoadState.INITIAL }
        (AdsManager.lazyHomeNative.value as NativeAdLoader).apply { ad = null; state.value = AdLoadState.INITIAL }
        AdBanner.current.value = null
        AppState.isAdShowing = false
        SubscriptionManager.showRemoveAds.value = false
        // Hook defaults: no update offered, interstitial loads and shows succeed, and app-open
        // loads get an answer.
        AppUpdateManagerFactory.offeredUpdate = null
        InterstitialAd.loadError = null
        FullScreenAd.showError = null
        AppOpenAd.answers = true
        // events() counts this list, so clearing it makes each count cover this test only.
        FirebaseAnalytics.loggedEvents.clear()
    }

    /**
     * Each pref is written as an Int if it is one and as a Boolean otherwise; any other type
     * throws ClassCastException.
     */
    private fun launchHome(vararg prefs: Pair<String, Any>) {
        val editor = AppDriver.prefs.edit().putBoolean("is_onboard_shown", false)
        prefs.forEach { (k, v) -> if (v is Int) editor.putInt(k, v) else editor.putBoolean(k, v as Boolean) }
        // commit writes synchronously, so the app reads these values when it starts.
        editor.commit()
        controller = AppDriver.launch()
        // Fails the test if home is not the destination within the five seconds waitFor allows.
        AppDriver.waitFor("home") { destination() == "homeFragment" }
    }

    private fun destination() = AppDriver.destination(activity)

    /** The controls of this test's activity only (views of earlier tests' activities stay attached). */
    private fun nodes(): List<UiNode> = AppDriver.nodes(activity)

    /**
     * Prefers a clickable node with exactly this text, then any node with it; otherwise the test
     * fails with every node on screen listed.
     */
    private fun node(text: String): UiNode =
        nodes().firstOrNull { it.text == text && it.actionable } ?: nodes().firstOrNull { it.text == text }
            ?: throw AssertionError("no control \"$text\" on screen:\n" + nodes().joinToString("\n"))

    private fun click(text: String) {
        node(text).click()
        AppDriver.idle()
    }

    private fun views() = nodes().mapNotNull { it.view }

    /**
     * Locks the list while counting, since loads running off the main thread can log into it.
     */
    private fun events(name: String) = synchronized(FirebaseAnalytics.loggedEvents) { FirebaseAnalytics.loggedEvents.count { it.first == name } }

    /**
     * Moves the main looper's clock forward by ms so delayed tasks due in that span run, then
     * drains the work they post.
     */
    private fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppDriver.idle()
    }

    /**
     * Goes through the dispatcher so fragment back callbacks and navigation handle it as a real
     * back press.
     */
    private fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
    }

    /** Home -> Settings -> home: two more screens, so the limit (count > 2) is reached and home loads the ad. */
    private fun reachScreenLimit() {
        click("Settings")
        back()
        assertEquals("homeFragment", destination())
        assertTrue(AdsManager.hasReachedScreenLimit())
        assertTrue(AdsManager.getAdsService().isAdLoaded())
    }

    @Test
    fun belowScreenLimitNavigatesWithoutInterstitial() { // J48
        launchHome()
        // Launch alone counts two screens, so one more screen still stays under the limit.
        assertEquals(2, AdsManager.screenCount) // splash + home
        click("Advanced settings")
        assertEquals("advanceSettingFragment", destination())
        assertEquals(AdLoadState.INITIAL, AdsManager.getAdsService().state.value) // nothing loaded or shown
        assertEquals(3, AdsManager.screenCount)
        // interShowCount is a Long, hence 0L.
        assertEquals(0L, AdsManager.interShowCount)
    }

    @Test
    fun interstitialShowsAtScreenLimitThenNavigates() { // J48
        AdsManager.interShowCount = 1 // past the remove-ads threshold (J45): no offer after this ad
        launchHome()
        reachScreenLimit()
        // One load at the limit logs this timing event once.
        assertEquals(1, events("time_inter_screen"))

        // No idle after this click, so the state while the ad is up can be checked before the
        // looper lets it close.
        node("Advanced settings").click()
        assertTrue(AppState.isAdShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // loading screen over the app
        assertEquals("homeFragment", destination()) // the action waits for the ad to close
        // Running the queued work lets the ad close, which then performs the navigation that was
        // held back.
        AppDriver.idle()

        assertEquals("advanceSettingFragment", destination())
        assertFalse(AppState.isAdShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(AdsManager.getAdsService().interstitialAd)
        assertEquals(1, AdsManager.screenCount) // reset, then the new screen
    }

    @Test
    fun interstitialLoadFailureNavigatesWithoutAdAndKeepsCounting() { // J48
        // Every interstitial load fails with this error.
        InterstitialAd.loadError = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
        launchHome()
        click("Settings")
        back()
        assertTrue(AdsManager.hasReachedScreenLimit())
        assertFalse(AdsManager.getAdsService().isAdLoaded()) // every unit failed

        click("Advanced settings")
        assertEquals("advanceSettingFragment", destination())
        assertFalse(AppState.isAdShowing)
        // Counting goes launch 2, Settings 3, home 4, Advanced settings 5, with no reset because
        // no ad was shown.
        assertEquals(5, AdsManager.screenCount) // no ad was loaded, so counting goes on
    }

    @Test
    fun interstitialShowFailureStillNavigates() { // J48
        // Loads succeed but every show fails with this error.
        FullScreenAd.showError = AdError(0, "The ad can not be shown.", "com.google.android.gms.ads")
        launchHome()
        reachScreenLimit()

        click("Advanced settings")
        assertEquals("advanceSettingFragment", destination())
        assertFalse(AppState.isAdShowing)
        // A failed show is not counted as a shown interstitial.
        assertEquals(0L, AdsManager.interShowCount)
    }

    @Test
    fun removeAdsOfferedWhenInterstitialCountReachesThreshold() { // J45
        launchHome()
        reachScreenLimit()
        click("Advanced settings")
        assertEquals(1, events("aW50ZXJfYWxs")) // event name stays encoded
        // count 1 == default threshold 1: the subscription screen opens over the new screen, once
        assertEquals("subscriptionFragment", destination())
        assertFalse(SubscriptionManager.showRemoveAds.value)
        back()
        assertEquals("advanceSettingFragment", destination())

        back()
        // Two backs leave the subscription screen and the advanced screen, returning home before
        // the limit is reached again.
        reachScreenLimit()
        click("Advanced settings")
        // The second show makes the count 2, past the threshold of 1, so no offer follows.
        assertEquals(2L, AdsManager.interShowCount)
        assertEquals("advanceSettingFragment", destination()) // only offered at the threshold itself
    }

    @Test
    fun offeredUpdateShowsItsPopup() { // J46
        launchHome()
        val updates = UpdateManager.instance
        val store = updates.appUpdateManager as j6.e_2
        assertEquals(UpdateStatus.NONE, updates.updateState.value) // no update by default
        assertTrue(store.startedFlows.isEmpty())

        AppUpdateManagerFactory.offeredUpdate = AppUpdateInfo(activity.packageName, 2, 2, 0, setOf(0, 1))
        updates.start(false)
        AppDriver.idle()
        assertEquals(UpdateStatus.AVAILABLE, updates.updateState.value)
        // The popup comes after a short delay, moving the state from AVAILABLE to SHOWING.
        idleFor(200)
        assertEquals(UpdateStatus.SHOWING, updates.updateState.value)
        assertEquals(listOf(0), store.startedFlows.map { it.second.appUpdateType() }) // flexible: prefs updateType default
        // Starting the update flow leaves the app; this flag makes the next return skip its resume
        // ad.
        assertTrue(AppOpenManager.getInstance().resumeSkippedOnce) // no resume ad after the update flow
    }

    /** Home with [prefs], then the store offers an update and its popup is shown: the Play stand-in. */
    private fun offerUpdate(vararg prefs: Pair<String, Any>): j6.e_2 {
        launchHome(*prefs)
        AppUpdateManagerFactory.offeredUpdate = AppUpdateInfo(activity.packageName, 2, 2, 0, setOf(0, 1))
        UpdateManager.instance.start(false)
        // 200 ms covers the popup's delay, as in offeredUpdateShowsItsPopup.
        idleFor(200)
        return UpdateManager.instance.appUpdateManager as j6.e_2
    }

    @Test
    fun downloadedUpdateSnackbarCompletesUpdate() { // J47
        val store = offerUpdate()
        // 11 is Play Core's InstallStatus.DOWNLOADED.
        store.reportInstallState(11)
        AppDriver.idle()
        assertEquals(UpdateStatus.DOWNLOADED, UpdateManager.instance.updateState.value)
        // node() throws when the text is missing, so this line asserts that the downloaded message
        // is on screen.
        node(activity.getString(R.string.kit_update_downloaded))

        click(activity.getString(android.R.string.ok))
        // no Play Store here: the completion request fails with code -9
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("onError(-9)") })
    }

    @Test
    fun cancelledImmediateUpdateOffersRetryAndExit() { // J47
        // Update type 1 is AppUpdateType.IMMEDIATE, where the default 0 is FLEXIBLE.
        val store = offerUpdate("updateType" to 1)
        assertEquals(listOf(1), store.startedFlows.map { it.second.appUpdateType() })

        // 6 is Play Core's InstallStatus.CANCELED.
        store.reportInstallState(6)
        AppDriver.idle()
        node(activity.getString(R.string.kit_update_failed))
        click(activity.getString(R.string.kit_retry))
        idleFor(200)
        // Retry checks the store again and starts a second flow.
        assertEquals(2, store.startedFlows.size) // checked again and the popup shown again
        assertNull(nodes().firstOrNull { it.text == activity.getString(R.string.kit_update_failed) })

        // A second cancel shows the failure message again, this time answered with exit.
        store.reportInstallState(6)
        AppDriver.idle()
        click(activity.getString(R.string.exit_dialog_exit))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun immediateUpdateInProgressResumesWithFreshInfo() { // J47
        val store = offerUpdate("updateType" to 1)
        val inProgress = AppUpdateInfo(activity.packageName, 2, 3, 0, setOf(1))
        AppUpdateManagerFactory.offeredUpdate = inProgress
        // Pausing and resuming runs the app's resume check, which asks the store again and
        // receives inProgress.
        controller.pause().resume() // the app reopens while the update runs
        AppDriver.idle()
        assertEquals(2, store.startedFlows.size)
        // assertSame shows that the restarted flow uses the info object just reported, not the one
        // from the first offer.
        assertSame(inProgress, store.startedFlows.last().first)
    }

    /** The app goes to the background and comes back (Robolectric does not drive ProcessLifecycleOwner: the test plays it). */
    private fun leaveAndReturn() {
        // Cast to LifecycleRegistry so the test can set the process state itself.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        controller.pause().stop()
        // the resume ad loads from a background thread while the app is away
        val loader = AppOpenManager.getInstance().adLoader.value as AppOpenAdLoader
        // The app-open load runs while the app is stopped; waiting until it leaves LOADING makes
        // the ad ready before the return.
        AppDriver.waitFor("the resume ad's load") { loader.state.value != AdLoadState.LOADING }
        controller.start().resume()
        // Raised only when below STARTED, as nothing here moves the process lifecycle by itself.
        if (!process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.currentState = Lifecycle.State.STARTED
        // Calls the manager's resume hook directly, as the process lifecycle would on returning to
        // the foreground.
        AppOpenManager.getInstance().onResume(ProcessLifecycleOwner.get())
    }

    @Test
    fun appOpenAdShowsOnResume() { // J49
        launchHome()
        // A nonzero count, so the reset to 0 checked below shows that the resume ad ran.
        AdsManager.screenCount = 2
        leaveAndReturn()
        assertEquals(1, events("time_open_resume")) // loaded when the app was left
        assertTrue(AppState.isAdShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // 500 ms of looper time lets the ad show and then close.
        idleFor(500)
        assertEquals(1, events("ad_showed"))
        assertEquals(1, events("ads_resume"))
        assertEquals(0, AdsManager.screenCount)
        assertFalse(AppState.isAdShowing)
    }

    @Test
    fun appOpenLoadWithNoAnswerFailsAfterItsBudget() { // J49
        launchHome()
        AppOpenAd.answers = false
        controller.pause().stop()
        val loader = AppOpenManager.getInstance().adLoader.value as AppOpenAdLoader
        // Each check moves the looper clock five seconds ahead, so the load's time budget runs out
        // within the five real seconds waitFor gives.
        AppDriver.waitFor("the unanswered load to give up") { idleFor(5_000); loader.state.value == AdLoadState.FAIL }
    }

    @Test
    fun appOpenAdOffWhenOpenResumeIsOff() { // J49
        // With open_resume off, nothing is loaded while away and no ad appears on return.
        launchHome("open_resume" to false)
        leaveAndReturn()
        idleFor(500)
        assertEquals(0, events("time_open_resume"))
        assertEquals(0, events("ads_resume"))
        assertFalse(AppState.isAdShowing)
    }

    @Test
    fun homeBannerFillsOnceLastPermissionIsGranted() { // J50
        val app = shadowOf(AppDriver.app as Application)
        // Camera is left out, so home still has a permission missing and shows a permission banner
        // in place of the ad.
        app.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        launchHome()
        idleFor(300) // the permission banner comes after its delay
        assertFalse(views().any { it is AdView }) // no ad banner while a permission is missing

        app.grantPermissions(Manifest.permission.CAMERA)
        node(activity.getString(R.string.banner_allow_camera)).click()
        val looper = shadowOf(Looper.getMainLooper())
        var shimmer = false
        // Runs one task at a time, up to 50, and stops once the shimmer is seen, so the
        // placeholder is caught before the loaded banner replaces it.
        repeat(50) {
            shimmer = shimmer || views().any { it is ShimmerFrameLayout }
            if (!shimmer && !looper.isIdle) looper.runOneTask()
        }
        assertTrue("shimmer placeholder (layout 2131558654) while the banner loads", shimmer)

        AppDriver.idle()
        assertNotNull(AdBanner.current.value)
        assertEquals(listOf(AdBanner.current.value), views().filter { it is AdView }) // one banner on home
        assertFalse(views().any { it is ShimmerFrameLayout })
        assertEquals(1, events("time_YmFubmVyX2hvbWVfY29sbGFi"))

        // Calls the listener as the SDK does when a banner refreshes, which logs the timing event
        // again.
        AdBanner.current.value!!.adListener!!.onAdLoaded() // the banner refreshed on screen
        assertEquals(2, events("time_YmFubmVyX2hvbWVfY29sbGFi"))
    }

    @Test
    fun homeNativeSlotFillsWithLoadedAd() { // J51
        launchHome()
        val loader = AdsManager.lazyHomeNative.value as NativeAdLoader
        // The native load completes asynchronously, so this polls until a NativeAdView holds an
        // ad.
        AppDriver.waitFor("native ad") { views().any { it is NativeAdView && it.nativeAd != null } }
        val adView = views().first { it is NativeAdView } as NativeAdView
        assertNull("native_small's binding clears the layout tag", adView.tag)
        assertSame(loader.ad, adView.nativeAd)
        assertNotNull(adView.headlineView)
        assertNotNull(adView.callToActionView)
        // The ad counts as impressed once bound and shown.
        assertEquals(AdLoadState.IMPRESSED, loader.state.value)
        assertEquals(1, events("time_native_home"))
    }

    @Test
    fun remoteConfigFetchRecordsStatusAndDefaultsApply() { // J54
        launchHome()
        // The store's state turns true once the fetch has finished.
        AppDriver.waitFor("remote config fetched") { PreferenceStore.INSTANCE.state.value }
        val settings = activity.getSharedPreferences("frc_1_firebase_settings", Context.MODE_PRIVATE)
        // -1 is Firebase Remote Config's LAST_FETCH_STATUS_SUCCESS.
        assertEquals(-1, settings.getInt("last_fetch_status", 0))
        val fetchedAt = settings.getLong("last_fetch_time_in_millis", 0)
        assertTrue(fetchedAt in 1..System.currentTimeMillis())
        // A 5 s fetch timeout and a one-hour minimum interval, as stored in the config's settings.
        assertEquals(5L, settings.getLong("fetch_timeout_in_seconds", 0))
        assertEquals(3600L, settings.getLong("minimum_fetch_interval_in_seconds", 0))
        // no server value: readers get the defaults they pass
        assertFalse(HomeFragment.isCollapsibleBannerEnabled())
    }
}
