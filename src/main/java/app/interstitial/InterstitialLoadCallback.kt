/*
 * Completes one unit's load attempt for AdLoadLoopCoroutine by resuming its continuation. On
 * failure it resumes with null so the loop tries the next unit. On success it first attaches a
 * paid-event listener and logs the load time to Firebase Analytics, then resumes with the ad.
 */
package app.interstitial

import androidx.core.os.bundleOf
import app.ads.PaidEventListener
import app.ads.unit.AdUnit
import app.ads.unit.AdUnitFormatter
import analytics.FirebaseAnalyticsUtil
import app.logging.LogFactory
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class InterstitialLoadCallback(
    private val manager: AdManager,
    private val adConfig: AdUnit,
    private val requestTime: Long,
    private val continuation: CancellableContinuation<InterstitialAd?>,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val logger = LogFactory.logger

        logger.tag(manager.tag)
        logger.error("onAdFailedToLoad: " + AdUnitFormatter.format(adConfig) + " " + loadAdError.message)
        continuation.resume(null)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        val mediationAdapterClassName = ad.responseInfo.mediationAdapterClassName
        val logger = LogFactory.logger
        // Short adapter name: the last dot-separated part of the class name
        var substringAfterLast: String? = null
        if (mediationAdapterClassName != null) {
            // For example, a.b.FooAdapter yields FooAdapter; a null class name leaves the value
            // null.
            val split = mediationAdapterClassName.split(".")
            substringAfterLast = split.lastOrNull()
        }
        logger.tag(manager.tag)
        val addSuffix = AdUnitFormatter.format(adConfig)
        logger.debug("onAdLoaded: " + addSuffix + " - " + substringAfterLast)
        ad.setOnPaidEventListener(PaidEventListener(manager, adConfig, ad, 1))
        val message = "time_" + adConfig.eventName
        // Elapsed load time in ms, for example a request at 1000 and a load at 1850 give 850. It
        // is logged under time_ plus the unit's event name.
        val timeElapsed = System.currentTimeMillis() - requestTime
        val bundle = bundleOf("time" to timeElapsed)
        FirebaseAnalyticsUtil.getInstance().logEvent(bundle, message)
        logger.tag("FirebaseAnalyticsUtil")
        logger.debug("logEvent: " + message + " - " + bundle)
        // Resuming last lets the loop stop and return this ad.
        continuation.resume(ad)
    }
}
