package app.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.ads.AdActionFunction
import app.adstate.AdLoadState
import app.ads.state.AppState
import app.ads.unit.AdUnit
import app.ads2.AdsManager
import app.dialog.DialogHolder
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pridatra.flaskalert.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * One interstitial slot: loads the first unit that answers within [loadTimeout] and shows it behind
 * the short loading screen. Every "next" action runs once per show, whether the ad was shown,
 * failed or was not there.
 */
class AdManager(
    ids: Array<Pair<String, String>>,
    val tag: String,
    val loadTimeout: Long = 20_000L,
) {
    val adUnits: List<AdUnit> = AdUnit.of(ids)

    var onLoadResult: (Boolean) -> Unit = {}

    var interstitialAd: InterstitialAd? = null

    var loadedAt: Long = 0L

    var impressionAt: Long = 0L

    val state: MutableStateFlow<AdLoadState> = MutableStateFlow(AdLoadState.INITIAL)

    /** The slot's state as the splash screen watches it. */
    val loadState: StateFlow<AdLoadState> get() = state

    var onImpression: () -> Unit = {}

    var onClick: () -> Unit = {}

    /** Runs when an ad has been shown; by default it counts the show for the remove-ads offer. */
    var onAdShown: () -> Unit = { AdActionFunction(10).invoke() }

    /** Starts a load unless one is running or a loaded ad is waiting to be shown. */
    fun loadAd(context: Context) {
        if (state.value == AdLoadState.LOADING || isAdLoaded()) return
        if (adUnits.none { it.enabled }) {
            onLoadResult(false)
            state.value = AdLoadState.FAIL
            return
        }
        state.value = AdLoadState.LOADING
        CoroutineScope(Dispatchers.Main).launch { PreloadCoroutine(this@AdManager, context).invokeSuspend() }
    }

    fun isAdLoaded(): Boolean = interstitialAd != null && state.value == AdLoadState.SUCCESS

    /**
     * Shows the loaded ad when [reachedLimit] is set; otherwise (or with no ad) [next] runs at once.
     */
    fun showAd(activity: Activity, reachedLimit: Boolean, next: () -> Unit) {
        if (!reachedLimit || !isAdLoaded() || AppState.isAdShowing) {
            next()
            return
        }
        present(activity, Ref.BooleanRef(), next, null)
    }

    /**
     * The splash form, called on every change of [loadState]: it starts the load when nothing was
     * asked yet, waits while loading, shows a loaded ad (then [onNext] once it closes), and goes on
     * with [onNext] when the load failed or the ad was already shown.
     */
    fun show(activity: Activity, onNext: () -> Unit = {}, onShowed: (() -> Unit)? = null) {
        if (AppState.isAdShowing) return
        when (state.value) {
            AdLoadState.INITIAL -> loadAd(activity)
            AdLoadState.LOADING -> Unit
            AdLoadState.SUCCESS -> present(activity, Ref.BooleanRef(), onNext, onShowed)
            else -> onNext()
        }
    }

    private fun present(activity: Activity, ref: Ref.BooleanRef, next: () -> Unit, onShowed: (() -> Unit)?) {
        val ad = interstitialAd
        if (ad == null) {
            complete(ref, next)
            return
        }
        ad.fullScreenContentCallback = FullScreenCallback(
            this,
            true,
            {
                interstitialAd = null
                CompletionCallback(ref, next, 0).invoke()
            },
            { error -> DispatchAction(0, ref, next).invoke(error) },
            {
                AdsManager.lastShownTime = System.currentTimeMillis()
                onAdShown()
                onShowed?.invoke()
            },
        )
        try {
            DialogHolder.dialog = Dialog(activity, R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
                setContentView(R.layout.adsh_admob_ads_loading_screen)
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppState.isAdShowing = true
        try {
            ad.show(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            AppState.isAdShowing = false
            state.value = AdLoadState.FAIL
            AdActionFunction(6).invoke()
            complete(ref, next)
        }
    }

    companion object {
        /** Runs [action] unless this flow's ref already ran it. */
        @JvmStatic
        fun complete(ref: Ref.BooleanRef, action: () -> Unit) {
            if (!ref.element) {
                ref.element = true
                action()
            }
        }
    }
}
