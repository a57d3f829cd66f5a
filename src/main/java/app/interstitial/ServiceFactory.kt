package app.interstitial

import app.ads.nativead.NativeAdLoader

/**
 * Builds the ad slots AdsManager keeps lazily, one per kind: 5 the splash interstitial, 6 the
 * interstitial shown between screens, 7 to 12 the native slots (splash, language, second language
 * screen, LED, home, exit dialog). The unit ids are the ad network's sample ids.
 */
class ServiceFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> AdManager(arrayOf("inter_splash" to INTERSTITIAL_ID), "InterSplash")
        6 -> AdManager(arrayOf("inter_screen" to INTERSTITIAL_ID), "InterstitialManager")
        7 -> NativeAdLoader(arrayOf("native_splash" to NATIVE_ID), "NativeSplash")
        8 -> NativeAdLoader(arrayOf("native_lang" to NATIVE_ID), "NativeLanguage")
        9 -> NativeAdLoader(arrayOf("native_lang_alt" to NATIVE_ID), "NativeLanguageAlt")
        10 -> NativeAdLoader(arrayOf("native_led" to NATIVE_ID), "NativeLed")
        11 -> NativeAdLoader(arrayOf("native_home" to NATIVE_ID), "NativeHome")
        else -> NativeAdLoader(arrayOf("native_exit" to NATIVE_ID), "NativeExit")
    }

    companion object {
        const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        const val NATIVE_ID = "ca-app-pub-3940256099942544/2247696110"
    }
}
