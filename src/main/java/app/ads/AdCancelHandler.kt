package app.ads

import app.ads.unit.AdUnit
import app.ads.unit.AdUnitFormatter
import app.interstitial.AdManager
import app.logging.LogFactory

/**
 * Cancellation handler of one unit's load wait (a timeout of the caller): it only logs. Kind 0
 * belongs to a banner, kind 1 to an interstitial manager.
 */
class AdCancelHandler(
    private val kind: Int,
    private val owner: Any,
    private val adUnit: AdUnit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val tag = when (kind) {
            0 -> (owner as AdBanner).tag
            else -> (owner as AdManager).tag
        }
        val logger = LogFactory.logger
        logger.setTag(tag)
        logger.debug("load canceled: " + AdUnitFormatter.format(adUnit))
    }
}
