/*
 * Bridges one AppOpenAd load to a suspended coroutine: the load callback resumes the continuation
 * with the ad, or with null on failure, so the caller can move to its next ad unit. On success it
 * also attaches revenue logging and records the load time.
 */
package app.openad

import analytics.FirebaseAnalyticsUtil
import app.ads.unit.AdUnit
import androidx.core.os.bundleOf
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CancellableContinuation
import app.logging.LogFactory.logger
import kotlin.coroutines.resume

class AppOpenLoadCallback(
    private val manager: AppOpenManager,
    private val adUnit: AdUnit,
    private val startTime: Long,
    private val continuation: CancellableContinuation<AppOpenAd?>,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        logger.setTag(manager.tag)
        logger.debug("onAdLoaded: ${adUnit.id}")
        // Paid events report micros, so dividing by 1,000,000 gives currency units, e.g. 2,500
        // micros is logged as 0.0025.
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            val value = adValue.valueMicros / 1_000_000.0
            FirebaseAdValueLogger.log(adValue = adValue, adUnitId = adUnit.id, value = value, type = "app_open")
        }
        // startTime is taken just before the load call, so this is the load latency in
        // milliseconds, logged under an event named time_ plus the unit's event name.
        val time = System.currentTimeMillis() - startTime
        val event = "time_${adUnit.eventName}"
        val params = bundleOf("time" to time)
        FirebaseAnalyticsUtil.getInstance().logEvent(params, event)
        logger.setTag("FirebaseAnalyticsUtil")
        logger.debug("logEvent: $event - $params")

        // Resumed last, so the paid listener is attached before the manager receives the ad.
        continuation.resume(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        logger.setTag(manager.tag)
        logger.error("onAdFailedToLoad: ${adUnit.id} ${loadAdError.message}")
        // Resuming with null instead of throwing lets fetchAds try the next unit.
        continuation.resume(null)
    }
}
