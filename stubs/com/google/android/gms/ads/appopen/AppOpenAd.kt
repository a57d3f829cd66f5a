// Stand-in for GMA AppOpenAd: load gives a plain ad and calls onAdLoaded (main looper); show reports shown, impression, dismissed.
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.onMain

class AppOpenAd private constructor() : FullScreenAd() {
    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAd.AppOpenAdLoadCallback) {
            onMain { callback.onAdLoaded(AppOpenAd()) }
        }
    }
}
