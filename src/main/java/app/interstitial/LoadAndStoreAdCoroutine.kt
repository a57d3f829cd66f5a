/*
 * Runs one load pass with a timeout and stores the outcome on the manager.
 */
package app.interstitial

import android.content.Context
import app.adstate.AdLoadState
import kotlinx.coroutines.withTimeoutOrNull

class LoadAndStoreAdCoroutine(
    private val manager: AdManager,
    private val context: Context,
) {
    suspend fun invokeSuspend() {
        // The timeout covers the whole loop over units; when it expires the result is null and
        // counts as a failure.
        val ad = withTimeoutOrNull(manager.loadTimeout) { AdLoadLoopCoroutine(manager, context).invokeSuspend() }
        manager.onLoadResult.invoke(ad != null)
        if (ad != null) {
            manager.interstitialAd = ad
            manager.loadedAt = System.currentTimeMillis()
            manager.state.value = AdLoadState.SUCCESS
        } else {
            manager.interstitialAd = null
            manager.state.value = AdLoadState.FAIL
        }
    }
}
