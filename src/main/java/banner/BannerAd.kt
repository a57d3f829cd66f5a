package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdBanner
import app.ads.BannerSlot
import app.databinding.ShimmerBannerBinding
import app.ui.callbacks.ShimmerBannerInflater

/**
 * The home screen's bottom banner: the shimmer placeholder while a banner loads, then the last
 * loaded banner view. Nothing is shown before any load.
 */
@Composable
fun BannerAd(bannerSlot: BannerSlot, handleActions: () -> Unit) {
    val view = AdBanner.current.value
    if (view != null) {
        AndroidView(factory = { view.also { (it.parent as? ViewGroup)?.removeView(it) } })
    } else if (AdBanner.loading.value) {
        AndroidView(factory = { context ->
            (ShimmerBannerInflater.invoke(LayoutInflater.from(context), null, false) as ShimmerBannerBinding).root
        })
    }
}
