// Stand-in for GMA AppOpenAd: load gives a plain ad and calls onAdLoaded (main looper); show reports shown, impression, dismissed.
// Test hook: answers = false leaves every load unanswered.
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
        /** False while a test plays a network that never replies. */
        @JvmStatic
        @Volatile
        var answers = true

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAd.AppOpenAdLoadCallback) {
            if (answers) onMain { callback.onAdLoaded(AppOpenAd()) }
        }
    }
}
