package app.ads2

import android.content.Context
import app.ads.nativead.AdLoader2
import app.interstitial.AdManager
import app.interstitial.ServiceFactory
import app.logging.LogFactory

object AdsManager {

    var lastShownTime = 0L
    var screenCount: Int = 0
    var lastScreen: String = ""
    var threshold: Long = 2L

    private val lazyAdsService = lazy(ServiceFactory(5))
    private val lazyAdsService2 = lazy(ServiceFactory(6))
    private val lazyAnalytics = lazy(ServiceFactory(7))
    private val lazyBilling = lazy(ServiceFactory(8))
    private val lazyRemoteConfig = lazy(ServiceFactory(9))
    private val lazyConsent = lazy(ServiceFactory(10))
    private val lazyLogger = lazy(ServiceFactory(11))
    private val lazyPrefs = lazy(ServiceFactory(12))

    /**
     * Loads an ad only once the screen limit is reached; below it, nothing happens.
     */
    fun start(context: Context) {
        if (hasReachedScreenLimit()) {
            getAdsService().loadAd(context)
        }
    }

    fun hasReachedScreenLimit(): Boolean {
        LogFactory.logger.setTag("AdsManager")
        LogFactory.logger.debug("countScreenCreated: $screenCount")
        // The limit is one past threshold: with threshold 2, this is true from screenCount 3.
        return screenCount >= (threshold + 1L)
    }

    fun getAdsService(): AdManager {
        // Unchecked cast: throws ClassCastException if the lazy value is not an AdManager.
        return lazyAdsService2.value as AdManager
    }

    fun getPrefs(): AdLoader2 {
        return lazyPrefs.value as AdLoader2
    }
}
