package ads

import app.ads.unit.AdUnit
import app.adstate.AdLoadState
import kotlinx.coroutines.flow.MutableStateFlow
import ui.AccessibilityStateBase

/**
 * Base of a full-screen ad manager over a list of ad units: the loaded ad, its load time and its
 * state.
 */
abstract class FullScreenAdManager<T>(val adUnits: List<AdUnit>) {
    val tag: String = javaClass.simpleName

    val state: MutableStateFlow<AdLoadState> = MutableStateFlow(AdLoadState.INITIAL)

    val status: AdLoadState get() = state.value

    var ad: T? = null

    var loadTime: Long = 0L

    /** Ads can be used at all: at least one unit is enabled. */
    fun isAvailable(): Boolean = adUnits.any { it.enabled }

    /**
     * A new load is needed unless one is running or a loaded ad younger than four hours is held.
     */
    fun needsLoad(): Boolean {
        if (status == AdLoadState.LOADING) return false
        val fresh = System.currentTimeMillis() - loadTime < MAX_AGE_MS
        return !(status == AdLoadState.SUCCESS && ad != null && fresh)
    }

    /** A load has been asked for since the manager was made (or last reset). */
    val isInit: Boolean get() = status != AdLoadState.INITIAL

    /** Closes the loading screen shown before the ad, if it is still up. */
    fun dismiss() {
        val dialog = AccessibilityStateBase.currentDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    companion object {
        const val MAX_AGE_MS = 4 * 60 * 60 * 1000L
    }
}
