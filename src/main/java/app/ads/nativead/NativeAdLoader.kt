package app.ads.nativead

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.adstate.AdLoadState
import app.ads.unit.AdUnit
import app.ads.unit.AdUnitFormatter
import app.openad.FirebaseAdValueLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One native ad slot: tries its units in order (waiting [timeout] between failed units, all within
 * [loadTimeout]) and keeps the loaded ad until a new load replaces it.
 */
class NativeAdLoader(
    ids: Array<Pair<String, String>>,
    val tag: String,
    val loadTimeout: Long = 20_000L,
    val timeout: Long = 500L,
    val volume: Float = 0f,
) {
    val adUnits: List<AdUnit> = AdUnit.of(ids)

    var loaded: Boolean = false

    /** The loaded ad as Compose state, so ad views follow it. */
    val adState: MutableState<NativeAd?> = mutableStateOf(null)

    var ad: NativeAd?
        get() = adState.value
        set(value) {
            adState.value = value
        }

    var time: Long = 0L

    val state: MutableStateFlow<AdLoadState> = MutableStateFlow(AdLoadState.INITIAL)

    val loadState: StateFlow<AdLoadState> get() = state

    fun currentState(): AdLoadState = state.value

    /** Starts a load unless one runs or a loaded ad is held. */
    fun load(context: Context) {
        if (state.value == AdLoadState.LOADING || (ad != null && state.value == AdLoadState.SUCCESS)) return
        if (adUnits.none { it.enabled }) {
            state.value = AdLoadState.FAIL
            return
        }
        state.value = AdLoadState.LOADING
        CoroutineScope(Dispatchers.Main).launch { StartFetchCoroutine(this@NativeAdLoader, context).invoke() }
    }

    fun preload(context: Context?) {
        if (context != null) load(context)
    }

    fun onAdImpression(adUnitId: String) {
        log("onAdImpression: $adUnitId")
        state.value = AdLoadState.IMPRESSED
    }

    fun onAdClicked(adUnitId: String) {
        log("onAdClicked: $adUnitId")
    }

    fun onLoadCancelled(adUnit: AdUnit) {
        log("load canceled: " + AdUnitFormatter.format(adUnit))
    }

    fun onPaidEvent(adUnit: AdUnit, nativeAd: NativeAd, adValue: AdValue) {
        FirebaseAdValueLogger.log(adValue = adValue, adUnitId = adUnit.id, value = adValue.valueMicros / 1_000_000.0, type = "native")
    }

    private fun log(message: String) {
        app.logging.LogFactory.logger.setTag(tag)
        app.logging.LogFactory.logger.debug(message)
    }
}
