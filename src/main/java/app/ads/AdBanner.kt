package app.ads

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ads.unit.AdUnit
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.loadBanner as fetchBanner

/** Size family of a banner request. */
enum class BannerType {
    BANNER_ADAPTIVE,
    BANNER_COLLAPSIBLE,
}

/**
 * One banner request: the units tried in order, the width (0 = full screen width) and the type.
 * Loaded views are kept per unit id in Compose state, so every slot showing that unit follows them.
 */
class AdBanner(
    val adUnits: List<AdUnit>,
    val type: BannerType,
    val width: Int = 0,
) {
    val tag: String = "AdBanner"

    private val key: String = adUnits.firstOrNull()?.id ?: ""

    /** Starts the load on the main thread; the view lands in [stateOf] for this unit id. */
    fun loadBanner(activity: Activity) {
        val state = stateOf(key)
        // One load per unit at a time.
        if (!pending.add(key)) return
        CoroutineScope(Dispatchers.Main).launch {
            val view = fetchBanner(activity)
            if (view != null) {
                state.value = view
                current.value = view
            }
            pending.remove(key)
        }
    }

    fun load(activity: Activity) = loadBanner(activity)

    fun show(activity: Activity) = loadBanner(activity)

    companion object {
        private val states = HashMap<String, MutableState<AdView?>>()

        private val pending = HashSet<String>()

        /** The banner loaded last, whatever its unit. */
        val current: MutableState<AdView?> = mutableStateOf(null)

        fun stateOf(id: String): MutableState<AdView?> = states.getOrPut(id) { mutableStateOf(null) }

        /** Builds a banner from its (encoded) name and id. */
        fun create(name: String, id: String, type: BannerType): AdBanner =
            AdBanner(AdUnit.of(arrayOf(name to id)), type)

        /** Shows the banner of this unit while [visible]; it loads itself on first show. */
        @Composable
        fun show(id: String, key: String, bannerType: BannerType, visible: Boolean) {
            if (visible) {
                app.ads.ui.AdBanner(adUnit = id, adUnitName = key, bannerType = bannerType)
            }
        }
    }
}
