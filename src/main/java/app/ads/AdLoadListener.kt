package app.ads

import app.ads.unit.AdUnit
import androidx.core.os.bundleOf
import app.ads.unit.AdUnitFormatter
import analytics.FirebaseAnalyticsUtil
import app.logging.LogFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CancellableContinuation

/**
 * This listener resumes `continuation` once, at the first load: with null on failure (the view
 * destroyed) and with adView on success. Clicks and impressions only log and run their callbacks.
 */
class AdLoadListener(
    val adView: AdView,
    val adConfig: AdBanner,
    val adUnit: AdUnit,
    val startTime: Long,
    val continuation: CancellableContinuation<AdView?>,
    val onImpression: AdCallback,
    val onClick: AdCallback,
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        logger.debug("onAdClicked: ${AdUnitFormatter.format(adUnit)}")

        // The `h` flag is set only while `g` is already set.
        if (com.facebook.internal.L_2.J().g) {
            com.facebook.internal.L_2.J().h = true
        }

        onClick.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        logger.error("onAdFailedToLoad: ${AdUnitFormatter.format(adUnit)} ${error.message}")

        // A refresh of a banner already on screen reports again: only its first load resumes,
        // and only a banner that never loaded is destroyed.
        if (continuation.isActive) {
            adView.destroy()
            continuation.resumeWith(Result.success(null))
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        logger.debug("onAdImpression: ${AdUnitFormatter.format(adUnit)}")

        onImpression.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        // Only the last segment of the adapter class name is kept, so "a.b.C" becomes "C". The
        // result is null when there is no response info.
        val adapter = adView.responseInfo?.mediationAdapterClassName?.split('.')?.lastOrNull()
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        logger.debug("onAdLoaded: ${AdUnitFormatter.format(adUnit)} - $adapter")

        val eventName = "time_${adUnit.eventName}"
        // This is the elapsed load time in ms. For example, a start at 1000 and a load at 1750
        // gives 750.
        val bundle = bundleOf("time" to (System.currentTimeMillis() - startTime))
        FirebaseAnalyticsUtil.getInstance().logEvent(bundle, eventName)
        logger.setTag("FirebaseAnalyticsUtil")
        logger.debug("logEvent: $eventName - $bundle")

        if (continuation.isActive) continuation.resumeWith(Result.success(adView))
    }
}
