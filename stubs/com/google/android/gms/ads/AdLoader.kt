// Stand-in for GMA AdLoader (native ads): loadAd gives a plain NativeAd to the listener on the main looper.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    /**
     * The request is ignored and nothing is fetched, whereas GMA requests an ad over the network.
     */
    fun loadAd(request: AdRequest) {
        onMain {
            nativeListener?.onNativeAdLoaded(NativeAd(adUnitId, adListener))
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { nativeListener = listener }

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun withAdManagerAdViewOptions(options: AdManagerAdViewOptions): Builder = this

        fun withNativeAdOptions(options: NativeAdOptions): Builder = this

        fun build(): AdLoader = AdLoader(adUnitId, nativeListener, adListener)
    }
}
