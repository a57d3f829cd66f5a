package app.ads.ui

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
    get() = (AdsManager.lazyLogger.value as NativeAdLoader).adState

/**
 * Shows [nativeAd] in [layoutRes], bound by the ad view ids; while there is no ad, the shimmer
 * [loadingLayoutRes] is shown instead.
 */
@Composable
fun NativeAdView(modifier: Modifier = Modifier, nativeAd: NativeAd?, layoutRes: Int, loadingLayoutRes: Int) {
    key(nativeAd) {
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context).inflate(if (nativeAd != null) layoutRes else loadingLayoutRes, null, false)
                if (nativeAd != null) {
                    NativeAdBinder.bind(view, nativeAd)
                }
                view
            },
            modifier = modifier,
        )
    }
}
