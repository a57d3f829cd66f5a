// Stand-in for GMA InterstitialAd: load gives a plain ad and calls onAdLoaded (main looper); show reports shown, impression, dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.onMain
import com.google.android.gms.ads.showFullScreen

class InterstitialAd private constructor(val adUnitId: String) {
    val responseInfo = ResponseInfo()
    var fullScreenContentCallback: FullScreenContentCallback? = null
        @JvmName("assignFullScreenContentCallback") set
    var onPaidEventListener: OnPaidEventListener? = null
        @JvmName("assignOnPaidEventListener") set

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        onPaidEventListener = listener
    }

    fun setImmersiveMode(value: Boolean) {}

    fun show(activity: Activity) {
        showFullScreen { fullScreenContentCallback }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            onMain { callback.onAdLoaded(InterstitialAd(adUnitId)) }
        }
    }
}
