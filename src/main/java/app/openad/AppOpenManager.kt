/*
 * Loads and shows app-open ads from an ordered list of ad units and publishes progress through the
 * inherited state value. loadAd checks availability, the canRequestAds result and a Wi-Fi,
 * cellular or Ethernet network. fetchAds then suspends on each enabled unit in turn through
 * AppOpenLoadCallback until one yields an ad or the 20-second budget runs out. A SUCCESS state
 * lets showAd attach a FullScreenCallback, show a loading dialog, set AppState.isAdShowing and
 * show the ad half a second later. That callback then moves state to IMPRESSED or FAIL and clears
 * the showing flag.
 */
package app.openad

import app.adstate.AdLoadState
import app.ads.state.AppState
import app.ads.unit.AdUnit
import ads.FullScreenAdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.facebook.appevents.k_2
import com.pridatra.flaskalert.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import errors.AdShowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.logging.LogFactory.logger
import tracking.AdEvent
import tracking.Analytics
import ui.AccessibilityStateBase
import util.normalize
import kotlin.coroutines.resume

class AppOpenManager(
    adIDs: Array<Pair<String, String>>
) : FullScreenAdManager<AppOpenAd>(
    // Each pair is (event name, ad unit id); pairs with an empty part are skipped
    adIDs.filter { it.first.isNotEmpty() && it.second.isNotEmpty() }.map {
        AdUnit(id = it.second.normalize(), eventName = it.first.normalize())
    }
) {

    // The timeout covers the whole chain of units, not each unit: if early units use most of the
    // 20,000 ms, later units get only what remains.
    val timeoutMillis = 20_000L

    // Any failed check sets FAIL at once instead of keeping the previous state; when all checks
    // pass, the context must be an Activity because fetchAds receives it through a cast.
    fun loadAd(context: Context) {
        if (isAvailable() && k_2.w().canRequestAds() && isNetworkAvailable(context)) {
            fetchAds(context as Activity)
        } else {
            logger.setTag(tag)
            logger.debug("loadAd: fail ${isAvailable()}/${k_2.w().canRequestAds()}/${isNetworkAvailable(context)}")
            state.value = AdLoadState.FAIL
        }
    }

    // Returns true only for an active network that has Wi-Fi, cellular or Ethernet transport; a
    // null context, no active network or missing capabilities all give false.
    private fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun fetchAds(activity: Activity) {
        // When needsLoad returns false, the current ad and state are left unchanged.
        if (!needsLoad()) {
            logger.setTag(tag)
            logger.debug("loadAd:ad is available $status")
            return
        }
        // LOADING is published synchronously, before the coroutine starts.
        state.value = AdLoadState.LOADING
        CoroutineScope(Dispatchers.IO).launch {
            // The loop runs on the main thread, so the load calls and the state updates below
            // happen there.
            withContext(Dispatchers.Main) {
                // Tries the ad units in order until one delivers an ad
                val appOpen = withTimeoutOrNull(timeoutMillis) {
                    var ad: AppOpenAd? = null
                    for (adUnit in adUnits) {
                        // Each unit suspends here until its callback resumes. A disabled unit
                        // resumes with null at once, and an exception while starting the load also
                        // resumes with null, so the loop goes on to the next unit.
                        ad = suspendCancellableCoroutine { continue_ ->
                            try {
                                if (!adUnit.enabled) {
                                    continue_.resume(null)
                                } else {
                                    val times = System.currentTimeMillis()
                                    val adUnitId = adUnit.id
                                    logger.setTag(tag)
                                    logger.debug("fetchAd: $adUnitId")
                                    val request = AdRequest.Builder().build()
                                    AppOpenAd.load(
                                        activity, adUnitId, request,
                                        AppOpenLoadCallback(this@AppOpenManager, adUnit, times, continue_)
                                    )
                                }
                                // This only logs; the wait for the current unit is cancelled when
                                // the timeout ends it.
                                continue_.invokeOnCancellation {
                                    logger.setTag(tag)
                                    logger.error("fetchAd canceled $adUnit")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                continue_.resume(null)
                            }
                        }
                        if (ad != null) {
                            break
                        }
                    }
                    // This is null when every unit was disabled or failed to load.
                    ad
                }
                // withTimeoutOrNull also returns null on timeout, so both a timeout and running
                // out of units clear ad and end in FAIL.
                if (appOpen != null) {
                    ad = appOpen
                    // Records when the loaded ad arrived.
                    loadTime = System.currentTimeMillis()
                    state.value = AdLoadState.SUCCESS
                } else {
                    ad = null
                    state.value = AdLoadState.FAIL
                }
            }
        }
    }

    fun showAd(
        activity: Activity,
        onNextAction: () -> Unit = {},
        onAdFailedToShow: (AdShowError) -> Unit,
        onImpression: () -> Unit,
        onClicked: () -> Unit,
        onAdOpenShow: () -> Unit,
        onAdClosed: () -> Unit
    ) {
        // When any guard fails, the method returns without calling any of the caller's callbacks.
        if (!isAvailable() || !k_2.w().canRequestAds() || AppState.isAdShowing) {
            logger.setTag(tag)
            logger.error("show: error ${isAvailable()}/${k_2.w().canRequestAds()}/true/${AppState.isAdShowing}")
            return
        }
        // Only SUCCESS shows an ad; IMPRESSED, which FullScreenCallback sets on impression, is
        // rejected, so a cached ad is never shown twice.
        when (status) {
            AdLoadState.FAIL,
            AdLoadState.INITIAL,
            AdLoadState.LOADING,
            AdLoadState.IMPRESSED -> {
                logger.setTag(tag)
                logger.error("show: error status -> $status")
            }

            AdLoadState.SUCCESS -> {
                ad?.setImmersiveMode(true)
                ad?.fullScreenContentCallback = FullScreenCallback(
                    onClicked = onClicked,
                    onDismissed = onAdClosed,
                    manager = this@AppOpenManager,
                    onFailedToShow = onAdFailedToShow,
                    onImpression = onImpression,
                    onShown = onAdOpenShow,
                )
                // The loading dialog is kept in AccessibilityStateBase.currentDialog; errors while
                // building it are only printed, so the ad is still shown.
                try {
                    Analytics.track { adEvent = AdEvent.LOADED }
                    AccessibilityStateBase.currentDialog =
                        Dialog(activity, R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
                            setContentView(R.layout.adsh_admob_ads_loading_screen)
                            show()
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The flag is set before the delay, so a second showAd call during the 500 ms is
                // rejected by the guard above.
                AppState.isAdShowing = true
                // Shows the ad after the loading screen has been displayed briefly
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        ad?.show(activity)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        AppState.isAdShowing = false
                        onAdFailedToShow(AdShowError(code = -1, message = ex.message ?: ""))
                        state.value = AdLoadState.FAIL
                    }
                }, 500)
            }
        }
    }

    /**
     * The resume manager's form: the show error callback comes first and no "next" action is
     * given.
     */
    fun showAd(
        activity: Activity,
        onAdFailedToShow: (AdShowError) -> Any?,
        onImpression: () -> Unit,
        onClicked: () -> Unit,
        onAdOpenShow: () -> Unit,
        onAdClosed: () -> Unit
    ) = showAd(activity, {}, { error: AdShowError -> onAdFailedToShow(error) }, onImpression, onClicked, onAdOpenShow, onAdClosed)
}
