package app.di

import app.ads.nativead.NativeAdLoader
import app.ads.unit.AdUnit
import app.ads2.AdsManager

/** The unit of the home native slot, whose state decides whether it reloads on resume. */
object AdLoaderProvider {
    val loader: AdUnit
        get() = (AdsManager.lazyHomeNative.value as NativeAdLoader).adUnits.firstOrNull() ?: AdUnit("", "")
}
