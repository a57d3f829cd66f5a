/*
 * Reacts to the full-screen lifecycle of a shown interstitial by relaying each event to
 * caller-supplied callbacks and manager hooks. It also updates the shared showing flag and the
 * manager's load state. Dismissal and show failure both clear AppState.isAdShowing after their
 * callbacks run, and failure also marks the state FAIL. An impression records a timestamp and
 * marks the state IMPRESSED.
 */
package app.interstitial

import app.ads.AdActionFunction as AdAction
import errors.AdShowError
import app.ads.resume.AppOpenManager
import app.adstate.AdLoadState
import app.ads.state.AppState
import app.logging.LogFactory
import app.task.TaskRunner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    private val manager: AdManager,
    private val reportEvents: Boolean,
    private val onDismissed: () -> Unit,
    private val onFailed: (AdShowError) -> Unit,
    private val onShown: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // The click flag is set only while the app-open manager has resume ads enabled.
        if (AppOpenManager.getInstance().resumeEnabled) {
            AppOpenManager.getInstance().resumeSkippedOnce = true
        }

        manager.onClick.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Event reporting is optional and wrapped in try, so a failing task cannot stop
        // onDismissed or the flag reset from running.
        if (reportEvents) {
            try {
                TaskRunner.run(AdAction(6))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        onDismissed.invoke()
        AppState.isAdShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        if (reportEvents) {
            try {
                TaskRunner.run(AdAction(6))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        val logger = LogFactory.logger
        logger.tag(manager.tag)
        val message = error.message
        logger.error("onAdFailedToShowFullScreenContent: " + message)
        // The SDK error is repackaged as AdShowError, keeping its code and message.
        onFailed.invoke(AdShowError(error.code, error.message))
        AppState.isAdShowing = false
        manager.state.value = AdLoadState.FAIL
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val logger = LogFactory.logger
        logger.tag(manager.tag)
        val configs = manager.adUnits
        // Logs the event names of every configured unit, not only the one that was shown.
        val names = ArrayList<Any?>(configs.size)
        for (config in configs) {
            names.add(config.eventName)
        }
        logger.info("onAdImpression: $names")
        // impressionAt is stored before the hook runs, so onImpression can read it.
        manager.impressionAt = System.currentTimeMillis()
        manager.onImpression.invoke()
        manager.state.value = AdLoadState.IMPRESSED
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (reportEvents) {
            try {
                TaskRunner.run(AdAction(6))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Unlike dismissal and failure, showing does not change AppState.isAdShowing here.
        onShown()
    }
}
