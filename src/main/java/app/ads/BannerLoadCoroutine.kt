/*
 * Loads a banner for an AdBanner by trying its ad units in list order and returning the first
 * AdView that loads. Each unit runs inside its own suspendCancellableCoroutine, and AdLoadListener
 * resumes that continuation from the ad callbacks. The result is null for a disabled unit, a
 * failed load or a thrown exception, and any null moves the loop on to the next unit.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import app.ads.unit.AdUnitFormatter
import app.logging.LogFactory
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Returns null when adUnits is empty or when no unit produces a view; it stops at the first
 * success, so later units are never requested.
 */
suspend fun AdBanner.loadBanner(activity: Activity): AdView? {
    val adConfig = this

    // Try each ad unit in order until one of them loads
    for (adUnit in this.adUnits) {
        val adView = suspendCancellableCoroutine<AdView?> { continuation ->

            try {
                // A disabled unit resumes with null at once, and no AdView is created for it.
                if (!adUnit.enabled) {
                    continuation.resume(null)

                } else {
                    val startTime = System.currentTimeMillis()

                    AdView(activity).apply {
                        adUnitId = adUnit.id

                        // A width of 0 picks the size from a_2.d with only the activity and type;
                        // any other width is passed to a_2.e.
                        val width = adConfig.width
                        setAdSize(
                            if (width == 0) android.support.v4.media.session.a_2.d(
                                activity,
                                adConfig.type
                            ) else
                                android.support.v4.media.session.a_2.e(
                                    activity,
                                    width,
                                    adConfig.type
                                )
                        )

                        // The listener resumes the continuation on the first load only, with this
                        // view on success or with null after destroying the view on failure.
                        setAdListener(
                            AdLoadListener(
                                this,
                                adConfig,
                                adUnit,
                                startTime,
                                continuation,
                                AdCallback(adConfig, 0),
                                AdCallback(adConfig, 1)
                            )
                        )

                        setOnPaidEventListener(PaidEventListener(adConfig, adUnit, this, 0))

                        val logger = LogFactory.logger
                        logger.setTag(adConfig.tag)
                        logger.debug("loading:  ${AdUnitFormatter.format(adUnit)}")

                        AdRequest.Builder().apply {
                            // Only BANNER_COLLAPSIBLE requests carry the AdMobAdapter extras
                            // bundle with "collapsible" set to "bottom"; other types send a plain
                            // request.
                            if (adConfig.type == BannerType.BANNER_COLLAPSIBLE) {
                                addNetworkExtrasBundle(
                                    AdMobAdapter::class.java,
                                    Bundle().apply { putString("collapsible", "bottom") })
                            }

                            loadAd(build())
                        }
                    }
                }

                // The handler is registered after the load has started, and also on the disabled
                // path, which has already resumed.
                continuation.invokeOnCancellation(AdCancelHandler(0, adConfig, adUnit))

            } catch (error: Exception) {
                error.printStackTrace()
                continuation.resume(null)
            }
        }

        // A null result here, whether the unit was disabled, failed or threw, continues with the
        // next unit.
        if (adView != null) {
            return adView
        }
    }

    return null
}
