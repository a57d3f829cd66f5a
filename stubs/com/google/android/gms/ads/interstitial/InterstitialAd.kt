// Stand-in for GMA InterstitialAd: load gives a plain ad and calls onAdLoaded (main looper), or fails with the error only a test sets; show reports shown, impression, dismissed.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.onMain

class InterstitialAd private constructor() : FullScreenAd() {
    companion object {
        /** Set only by a test: every load then fails with it. */
        var loadError: LoadAdError? = null

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            onMain { loadError?.let { callback.onAdFailedToLoad(it) } ?: callback.onAdLoaded(InterstitialAd()) }
        }
    }
}
