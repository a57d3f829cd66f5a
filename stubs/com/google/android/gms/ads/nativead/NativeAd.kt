// Stand-in for GMA NativeAd: a plain local ad with no assets; its impression is reported when a NativeAdView shows it.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class NativeAd internal constructor(@Suppress("UNUSED_PARAMETER") adUnitId: String, internal val adListener: AdListener?) {
    val responseInfo: ResponseInfo? = ResponseInfo()
    val headline: String? = null
    val body: String? = null
    val callToAction: String? = null
    val advertiser: String? = null
    val icon: Image? = null
    internal var impressed = false

    /** No paid events here, so the listener is not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
    }

    abstract class Image {
        abstract val drawable: android.graphics.drawable.Drawable?
    }

    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
