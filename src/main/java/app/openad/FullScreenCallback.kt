/*
 * Receives the full-screen lifecycle of an app-open ad shown by AppOpenManager.showAd. Dismissal
 * and show failure both track a CLOSED app_open event and clear AppState.isAdShowing after the
 * caller's lambda runs. A failure also marks the manager FAIL, and an impression marks it
 * IMPRESSED, so showAd will not show that ad again.
 */
package app.openad

import app.adstate.AdLoadState
import app.ads.state.AppState
import com.facebook.internal.L_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import errors.AdShowError
import app.logging.LogFactory.logger
import tracking.AdEvent
import tracking.AdFormat
import tracking.Analytics

/**
 * Forwards full-screen events to the caller's lambdas and keeps AppState.isAdShowing and
 * manager.state in step with the ad.
 */
class FullScreenCallback(
    private val onClicked: () -> Unit,
    private val onDismissed: () -> Unit,
    private val manager: AppOpenManager,
    private val onFailedToShow: (AdShowError) -> Unit,
    private val onImpression: () -> Unit,
    private val onShown: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        if (L_2.J().g) {
            L_2.J().h = true
        }
        onClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Tracking errors are caught so that the caller's dismissal lambda and the flag reset
        // still run.
        try {
            Analytics.track {
                adEvent = AdEvent.CLOSED
                format = AdFormat.app_open
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onDismissed()
        // The flag is cleared after onDismissed, so that lambda still sees an ad as showing.
        AppState.isAdShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        logger.setTag(manager.tag)
        logger.error("onAdFailedToShowFullScreenContent: ${error.message}")
        try {
            Analytics.track {
                adEvent = AdEvent.CLOSED
                format = AdFormat.app_open
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onFailedToShow(AdShowError(code = error.code, message = error.message))
        AppState.isAdShowing = false
        // Unlike dismissal, a show failure also sets FAIL, so showAd refuses this ad until a new
        // load succeeds.
        manager.state.value = AdLoadState.FAIL
    }

    override fun onAdImpression() {
        super.onAdImpression()
        onImpression()
        manager.state.value = AdLoadState.IMPRESSED
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        try {
            Analytics.track {
                adEvent = AdEvent.SHOWED
                format = AdFormat.app_open
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onShown()
    }
}
