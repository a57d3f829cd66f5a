/*
 * Loads one interstitial by walking the manager's ad units in order. Each unit's load is wrapped
 * in a suspending continuation that InterstitialLoadCallback resumes with the ad or with null. The
 * loop stops at the first non-null ad.
 */
package app.interstitial

import android.content.Context
import app.ads.AdCancelHandler
import app.ads.unit.AdUnitFormatter
import app.logging.LogFactory
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Tries the ad units in order and returns the first ad that loads.
class AdLoadLoopCoroutine(
    private val manager: AdManager,
    private val context: Context,
) {
    suspend fun invokeSuspend(): InterstitialAd? {
        val loadNode = LogFactory.logger
        var ad: InterstitialAd? = null
        for (adConfig in manager.adUnits) {
            // Suspends until the callback, the disabled check or the catch resumes it; a null
            // result moves on to the next unit.
            ad = suspendCancellableCoroutine { cont ->
                try {
                    if (!adConfig.enabled) {
                        cont.resume(null)
                    } else {
                        loadNode.tag(manager.tag)
                        loadNode.debug("loading: " + AdUnitFormatter.format(adConfig))
                        val currentTime = System.currentTimeMillis()
                        val request = AdManagerAdRequest.Builder().build()
                        InterstitialAd.load(
                            context,
                            adConfig.id,
                            request,
                            InterstitialLoadCallback(manager, adConfig, currentTime, cont)
                        )
                    }
                    // If the coroutine is cancelled while waiting, for example by a surrounding
                    // timeout, AdCancelHandler receives this unit.
                    cont.invokeOnCancellation(AdCancelHandler(1, manager, adConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    cont.resume(null)
                }
            }
            if (ad != null) break
        }
        // Null when the list is empty or every unit was disabled or failed.
        return ad
    }
}
