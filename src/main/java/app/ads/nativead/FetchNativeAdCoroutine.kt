/*
 * Runs one native ad load under the owner's load timeout, then records the outcome on the owner:
 * either the ad, its load time and SUCCESS, or a cleared ad and FAIL.
 */
package app.ads.nativead

import android.content.Context
import app.adstate.AdLoadState
import kotlinx.coroutines.withTimeoutOrNull

internal class FetchNativeAdCoroutine(
    private val owner: NativeAdLoader,
    private val context: Context,
) {

    suspend operator fun invoke() {
        owner.loaded = false
        val load = withTimeoutOrNull(owner.loadTimeout) {
           val load = LoadNativeAdCoroutine(owner, context).invoke()
           load
        }
        // Null covers both an expired timeout and no unit returning an ad.
        if (load != null) {
            owner.ad = load
            owner.time = System.currentTimeMillis()
            owner.state.value = AdLoadState.SUCCESS
        } else {
            owner.ad = null
            owner.state.value = AdLoadState.FAIL
        }
    }
}
