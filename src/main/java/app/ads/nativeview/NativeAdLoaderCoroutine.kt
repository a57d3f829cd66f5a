package app.ads.nativeview

import android.view.View
import app.ads.nativead.NativeAdBinder
import app.ads.nativead.NativeAdLoader
import app.adstate.AdLoadState
import kotlinx.coroutines.flow.first

/**
 * Fills an inflated native ad layout: starts the loader if nothing was asked yet, waits for its
 * result, then binds the ad into [view], or hides the view when no ad came.
 */
class NativeAdLoaderCoroutine(
    private val loader: NativeAdLoader,
    private val view: View,
) {
    suspend fun invokeSuspend() {
        if (loader.state.value == AdLoadState.INITIAL) {
            loader.load(view.context)
        }
        val result = loader.state.first { it != AdLoadState.INITIAL && it != AdLoadState.LOADING }
        val ad = loader.ad
        if (ad != null && result != AdLoadState.FAIL) {
            NativeAdBinder.bind(view, ad)
            loader.loaded = true
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
