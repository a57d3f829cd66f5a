// Stand-in for GMA InterstitialAd: load gives a plain ad and calls onAdLoaded (main looper); show reports shown, impression, dismissed.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.onMain

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            onMain { callback.onAdLoaded(InterstitialAd()) }
        }
    }
}
