package app.ads.ui

import Q2.b_2
import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.nativead.NativeAdBinder
import app.ads.nativead.NativeAdLoader
import app.ads2.AdsManager
import com.google.android.gms.ads.nativead.NativeAd

/** The native ad of the settings card: the home native loader's current ad. */
val nativeAdState: State<NativeAd?>
    get() = (AdsManager.lazyHomeNative.value as NativeAdLoader).adState

/**
 * Shows [nativeAd] in [layoutRes], bound by the ad view ids; while there is no ad, the shimmer
 * [loadingLayoutRes] is shown instead. Both are bound through their data-binding classes.
 */
@Composable
fun NativeAdView(modifier: Modifier = Modifier, nativeAd: NativeAd?, layoutRes: Int, loadingLayoutRes: Int) {
    key(nativeAd) {
        AndroidView(
            factory = { context ->
                val layout = if (nativeAd != null) layoutRes else loadingLayoutRes
                // Bound as activity_main is: the layout's binding (DataBinderMapperImpl) takes the inflated root.
                val view = b_2.a.b(layout, LayoutInflater.from(context).inflate(layout, null, false)).c
                if (nativeAd != null) {
                    NativeAdBinder.bind(view, nativeAd)
                }
                view
            },
            modifier = modifier,
        )
    }
}
