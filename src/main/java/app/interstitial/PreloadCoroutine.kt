/*
 * Runs LoadAndStoreAdCoroutine on the main dispatcher, so the ad load calls start on the main
 * thread.
 */
package app.interstitial

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreloadCoroutine(
    private val manager: AdManager,
    private val context: Context,
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) { LoadAndStoreAdCoroutine(manager, context).invokeSuspend() }
    }
}
