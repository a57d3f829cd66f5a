// Stand-in for GMA FullScreenContentCallback; showFullScreen() plays a show as the SDK reports it: shown, impression, dismissed (main looper).
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

internal fun showFullScreen(callback: () -> FullScreenContentCallback?) {
    val main = Handler(Looper.getMainLooper())
    main.post { callback()?.onAdShowedFullScreenContent() }
    main.post { callback()?.onAdImpression() }
    main.post { callback()?.onAdDismissedFullScreenContent() }
}

internal fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
