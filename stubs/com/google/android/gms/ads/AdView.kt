// Stand-in for GMA AdView (banner): loadAd gives a plain loaded banner and calls onAdLoaded on the main looper; impression once attached.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    var adListener: AdListener? = null
        @JvmName("assignAdListener") set
    var responseInfo: ResponseInfo? = null
        private set
    private var loaded = false
    private var impressed = false

    @Suppress("UNUSED_PARAMETER")
    fun setAdSize(size: AdSize) {
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    /** No paid events here, so the listener is not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
    }

    fun loadAd(request: AdRequest) {
        onMain {
            responseInfo = ResponseInfo()
            loaded = true
            adListener?.onAdLoaded()
            if (isAttachedToWindow) impression()
        }
    }

    /** Releases the banner: it reports to its listener no more. */
    fun destroy() {
        adListener = null
        loaded = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loaded) impression()
    }

    private fun impression() {
        if (!impressed) {
            impressed = true
            adListener?.onAdImpression()
        }
    }

}
