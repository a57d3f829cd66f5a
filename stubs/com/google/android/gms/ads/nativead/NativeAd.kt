// Stand-in for GMA NativeAd: a plain local ad with no assets; its impression is reported when a NativeAdView shows it.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

class NativeAd internal constructor(val adUnitId: String, internal val adListener: AdListener?) {
    val responseInfo: ResponseInfo? = ResponseInfo()
    val headline: String? = null
    val body: String? = null
    val callToAction: String? = null
    val advertiser: String? = null
    val icon: Image? = null
    var onPaidEventListener: OnPaidEventListener? = null
        private set
    internal var impressed = false

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        onPaidEventListener = listener
    }

    abstract class Image {
        abstract val drawable: android.graphics.drawable.Drawable?
        abstract val uri: android.net.Uri?
    }

    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
