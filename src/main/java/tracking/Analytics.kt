package tracking

import analytics.FirebaseAnalyticsUtil
import androidx.core.os.bundleOf

/** Full-screen ad lifecycle events. */
enum class AdEvent {
    LOADED,
    SHOWED,
    CLOSED,
    FAILED,
}

/** Ad formats, named as they are logged. */
@Suppress("EnumEntryName")
enum class AdFormat {
    app_open,
    interstitial,
    banner,
    native,
}

/** One ad event being built: what happened to which format. */
class AdEventBuilder {
    var adEvent: AdEvent? = null
    var format: AdFormat? = null
}

/** Ad event tracking: builds the event and logs it as "ad_<event>" with its format. */
object Analytics {
    fun track(block: AdEventBuilder.() -> Unit) {
        val event = AdEventBuilder().apply(block)
        val name = "ad_" + (event.adEvent?.name?.lowercase() ?: "event")
        FirebaseAnalyticsUtil.getInstance().logEvent(bundleOf("format" to event.format?.name), name)
    }
}
