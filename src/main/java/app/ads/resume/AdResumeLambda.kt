/*
 * Supplies the callbacks that AppOpenManager passes to the resume ad loader's showAd, selected by
 * kind and each reading the manager's current ad.
 */
package app.ads.resume

import analytics.Analytics
import app.settings.ui.AnalyticsEvent
import app.ads2.AdsManager

/**
 * Callbacks passed to the resume ad loader; [kind] selects the callback.
 */
class AdResumeLambda(
    private val owner: AppOpenManager,
    private val kind: Int,
    ) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {

                        // Logs the ads_resume event and resets AdsManager.screenCount to 0, but
                        // only while the loader still holds an ad.
                        if (owner.appOpenAd != null) {
                            Analytics.log(AnalyticsEvent("ads_resume", 6))
                            AdsManager.screenCount = 0
                        }

            }

            1 -> {

                        owner.appOpenAd

            }

            2 -> {

                        owner.appOpenAd

            }

            
            else -> {

                        owner.appOpenAd

            }
        }
    }
}
