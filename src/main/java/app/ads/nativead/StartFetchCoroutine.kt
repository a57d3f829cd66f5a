/*
 * Runs the native ad fetch on the main dispatcher, so SDK load calls and writes to the owner's
 * state happen on the main thread.
 */
package app.ads.nativead

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartFetchCoroutine(
    private val owner: NativeAdLoader,
    private val context: Context,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            FetchNativeAdCoroutine(owner, context).invoke()
        }
    }
}
