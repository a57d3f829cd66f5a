package banner

import androidx.compose.runtime.Composable
import app.ads.BannerSlot

/**
 * HomeFragment's banner call. The home banner is drawn once, by the bottom bar's
 * `AdBanner.show` (through `BannerAnimatedContent`), so nothing is drawn here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BannerAd(bannerSlot: BannerSlot, handleActions: () -> Unit) {
}
