// Stand-in for GMA FullScreenContentCallback and the full-screen ads' shared part (FullScreenAd): show() plays a show as the SDK reports it: shown, impression, dismissed (main looper), or fails with the error only a test sets.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

/** What AppOpenAd and InterstitialAd share: response info, callbacks and show(). */
abstract class FullScreenAd {
    val responseInfo = ResponseInfo()
    var fullScreenContentCallback: FullScreenContentCallback? = null
    /** There are no paid events here: the listener is taken and not kept. */
    var onPaidEventListener: OnPaidEventListener? = null
        @JvmName("assignOnPaidEventListener") set

    @Suppress("UNUSED_PARAMETER")
    fun setOnPaidEventListener(listener: OnPaidEventListener?) {}

    fun setImmersiveMode(value: Boolean) {}

    companion object {
        /** Set only by a test: every show then fails with it. */
        var showError: AdError? = null
    }

    fun show(activity: Activity) {
        showError?.let { error -> onMain { fullScreenContentCallback?.onAdFailedToShowFullScreenContent(error) }; return }
        onMain { fullScreenContentCallback?.onAdShowedFullScreenContent() }
        onMain { fullScreenContentCallback?.onAdImpression() }
        onMain { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }
}

internal fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
