package app.ads2

import android.content.Context
import app.ads.nativead.AdLoader2
import app.interstitial.AdManager
import app.interstitial.ServiceFactory
import app.logging.LogFactory
import app.adloader.AppOpenAdLoader
import app.ads.resume.AppOpenManager

object AdsManager {

    var lastShownTime = 0L
    @JvmField
    var screenCount: Int = 0
    var lastScreen: String = ""
    var threshold: Long = 2L

    private val lazyAdsService = lazy(ServiceFactory(5))
    private val lazyAdsService2 = lazy(ServiceFactory(6))
    private val lazyAnalytics = lazy(ServiceFactory(7))
    private val lazyBilling = lazy(ServiceFactory(8))
    private val lazyRemoteConfig = lazy(ServiceFactory(9))
    private val lazyConsent = lazy(ServiceFactory(10))
    val lazyLogger = lazy(ServiceFactory(11))
    private val lazyPrefs = lazy(ServiceFactory(12))

    /**
     * Loads an ad only once the screen limit is reached; below it, nothing happens.
     */
    fun start(context: Context) {
        if (hasReachedScreenLimit()) {
            getAdsService().loadAd(context)
        }
    }

    @JvmStatic
    fun hasReachedScreenLimit(): Boolean {
        LogFactory.logger.setTag("AdsManager")
        LogFactory.logger.debug("countScreenCreated: $screenCount")
        // The limit is one past threshold: with threshold 2, this is true from screenCount 3.
        return screenCount >= (threshold + 1L)
    }

    @JvmStatic
    fun getAdsService(): AdManager {
        // Unchecked cast: throws ClassCastException if the lazy value is not an AdManager.
        return lazyAdsService2.value as AdManager
    }

    fun getPrefs(): AdLoader2 {
        return lazyPrefs.value as AdLoader2
    }

    /** Interstitials shown so far in this process (the remove-ads offer counts them). */
    var interShowCount: Long = 0L

    /** Splash load step; the splash sets it before loading starts. */
    var loadState: Int = 0

    var lastShowTime: Long
        get() = lastShownTime
        set(value) {
            lastShownTime = value
        }

    /** The screen switches counted by the base fragment feed the same counter the limit reads. */
    var screenChangeCount: Int
        get() = screenCount
        set(value) {
            screenCount = value
        }

    val interstitialManager: AdManager
        get() = lazyAdsService.value as AdManager

    @get:JvmName("adsService")
    val adsService: AdManager
        get() = getAdsService()

    val adLoader: AdLoader2
        get() = lazyAnalytics.value as AdLoader2

    val billing: AdLoader2
        get() = lazyBilling.value as AdLoader2

    val nativeRemoteConfig2: AdLoader2
        get() = lazyRemoteConfig.value as AdLoader2

    val consent: AdLoader2
        get() = lazyConsent.value as AdLoader2

    fun shouldLoad(): Boolean = hasReachedScreenLimit()

    fun onFragmentAttached(context: Context) = start(context)

    /** Id of the unit the between-screens interstitial loads. */
    fun currentAdId(): String = getAdsService().adUnits.firstOrNull()?.id ?: ""

    /** The app-open loader of the resume ads manager. */
    fun appOpenManager(): AppOpenAdLoader = AppOpenManager.instance!!.adLoader.value as AppOpenAdLoader
}
