// Stand-in for GMA AppOpenAd: load gives a plain ad and calls onAdLoaded (main looper); show reports shown, impression, dismissed.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.onMain
import com.google.android.gms.ads.showFullScreen

class AppOpenAd private constructor(val adUnitId: String) {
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

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAd.AppOpenAdLoadCallback) {
            onMain { callback.onAdLoaded(AppOpenAd(adUnitId)) }
        }
    }
}
