/*
 * Listens to one ad unit's load and lifecycle events. A load failure logs the error and resumes
 * the shared continuation with null, so the loader moves on to the next unit. Impressions and
 * clicks are logged and passed on by unit id through the supplied callbacks.
 */
package app.ads.nativead

import app.ads.unit.AdUnit
import app.ads.unit.AdUnitFormatter
import com.facebook.internal.L_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NativeAdListener(
    val config: NativeAdLoader,
    val adInfo: AdUnit,
    val continuation: CancellableContinuation<NativeAd?>,
    val onImpression: (String) -> Unit,
    val onClick: (String) -> Unit,
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        app.logging.LogFactory.logger.setTag(config.tag)
        app.logging.LogFactory.logger.error("onAdFailedToLoad: " + AdUnitFormatter.format(adInfo) + " " + error.message)
        // Only one of this listener and NativeAdCallback may resume the continuation, since
        // resuming it a second time throws.
        continuation.resume(null)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        app.logging.LogFactory.logger.setTag(config.tag)
        app.logging.LogFactory.logger.info("onAdImpression: " + AdUnitFormatter.format(adInfo))
        onImpression(adInfo.id)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        app.logging.LogFactory.logger.setTag(config.tag)
        app.logging.LogFactory.logger.debug("onAdClicked: " + AdUnitFormatter.format(adInfo))
        if (L_2.J().g) {
            L_2.J().h = true
        }
        onClick(adInfo.id)
    }
}
