/*
 * Tries the owner's ad units in order and returns the first ad obtained, suspending on each unit
 * until the ad SDK reports back. Each attempt shares one continuation between NativeAdCallback,
 * which resumes it with the loaded ad, and NativeAdListener, which resumes it with null on
 * failure. After each miss it waits owner.timeout before trying the next unit.
 */
package app.ads.nativead

import android.content.Context
import app.ads.unit.AdUnitFormatter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class LoadNativeAdCoroutine(
    private val owner: NativeAdLoader,
    private val context: Context,
) {
    /**
     * Returns null when the list is empty or every unit is disabled, fails or throws; the last
     * unit's miss still waits out the delay before returning.
     */
    suspend operator fun invoke(): NativeAd? {
        var ad: NativeAd? = null
        for (adUnit in owner.adUnits) {
            // 使用 suspendCancellableCoroutine 等待广告加载完成
            ad = suspendCancellableCoroutine { continuation ->
                try {
                    // A disabled unit resumes at once with null, so it costs only the delay that
                    // follows.
                    if (!adUnit.enabled) {
                        continuation.resume(null)
                    } else {
                        // 配置原生广告视频选项（音量控制）
                        val videoOptions = VideoOptions
                            .Builder()
                            .setStartMuted(owner.volume == 0f)
                            .build()
                        // Video starts muted only when owner.volume is exactly 0f.
                        val options = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                        val startTime = System.currentTimeMillis()

                        app.logging.LogFactory.logger.setTag(owner.tag)
                        app.logging.LogFactory.logger.debug("loading : " + AdUnitFormatter.format(adUnit))

                        AdLoader
                            .Builder(context, adUnit.id)
                            .forNativeAd(NativeAdCallback(owner, adUnit, startTime, continuation))
                            .withAdManagerAdViewOptions(
                                AdManagerAdViewOptions
                                    .Builder()
                                    .apply {
                                        setManualImpressionsEnabled(false)
                                    }.build(),
                            ).withAdListener(
                                NativeAdListener(
                                    owner,
                                    adUnit,
                                    continuation,
                                    { owner.onAdImpression(it) },
                                    { owner.onAdClicked(it) },
                                ),
                            ).withNativeAdOptions(options)
                            .build()
                            .loadAd(AdRequest.Builder().build())
                    }
                    // Cancelling the coroutine, for example through the outer load timeout,
                    // reports this unit to the owner.
                    continuation.invokeOnCancellation { owner.onLoadCancelled(adUnit) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while building or starting the load counts as a miss for this
                    // unit, and the loop moves on.
                    continuation.resume(null)
                }
            }

            if (ad != null) return ad

            // Wait before trying the next ad unit
            delay(owner.timeout)
        }
        return ad
    }
}
