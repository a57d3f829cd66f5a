/*
 * Keeps one process-wide set of lazily created ad loaders and the counters that decide when the
 * between-screens interstitial loads. Each loader is built by its ServiceFactory on first access
 * and cast by its getter to AdManager or NativeAdLoader, so a wrong type fails at that cast. start
 * loads the screen interstitial only once hasReachedScreenLimit passes on screenCount and
 * threshold.
 */
package app.ads2

import android.content.Context
import app.ads.nativead.NativeAdLoader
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

    /**
     * Each lazy uses Kotlin's default synchronized mode, so its factory runs at most once per
     * process even on concurrent first access.
     */
    private val lazySplashInterstitial = lazy(ServiceFactory(5))
    private val lazyScreenInterstitial = lazy(ServiceFactory(6))
    private val lazySplashNative = lazy(ServiceFactory(7))
    private val lazyLanguageNative = lazy(ServiceFactory(8))
    private val lazyLanguageAltNative = lazy(ServiceFactory(9))
    private val lazyLedNative = lazy(ServiceFactory(10))
    /**
     * Exposed as the Lazy itself, so callers can test isInitialized() without creating the loader.
     */
    val lazyHomeNative = lazy(ServiceFactory(11))
    private val lazyExitNative = lazy(ServiceFactory(12))

    fun start(context: Context) {
        if (hasReachedScreenLimit()) {
            getAdsService().loadAd(context)
        }
    }

    @JvmStatic
    fun hasReachedScreenLimit(): Boolean {
        LogFactory.logger.setTag("AdsManager")
        LogFactory.logger.debug("countScreenCreated: $screenCount")
        // With the default threshold of 2 the limit is met once screenCount reaches 3; a count of
        // 2 still returns false.
        return screenCount >= (threshold + 1L)
    }

    @JvmStatic
    fun getAdsService(): AdManager {
        // Every call returns the same instance, which start and currentAdId also use.
        return lazyScreenInterstitial.value as AdManager
    }

    fun getPrefs(): NativeAdLoader {
        return lazyExitNative.value as NativeAdLoader
    }

    /** Interstitials shown so far in this process (the remove-ads offer counts them). */
    var interShowCount: Long = 0L

    /** Splash load step; the splash sets it before loading starts. */
    var loadState: Int = 0

    val interstitialManager: AdManager
        get() = lazySplashInterstitial.value as AdManager

    val adLoader: NativeAdLoader
        get() = lazySplashNative.value as NativeAdLoader

    val languageNative: NativeAdLoader
        get() = lazyLanguageNative.value as NativeAdLoader

    val languageAltNative: NativeAdLoader
        get() = lazyLanguageAltNative.value as NativeAdLoader

    val ledNative: NativeAdLoader
        get() = lazyLedNative.value as NativeAdLoader

    /** Id of the unit the between-screens interstitial loads. */
    fun currentAdId(): String = getAdsService().adUnits.firstOrNull()?.id ?: ""

    /** The app-open loader of the resume ads manager. */
    fun appOpenManager(): AppOpenAdLoader = AppOpenManager.instance!!.adLoader.value as AppOpenAdLoader
}
