package app.ads

import app.logging.LogFactory

/** Banner impression (kind 0) and click (kind 1) callbacks: they log. */
class AdCallback(
    private val adConfig: AdBanner,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        when (kind) {
            0 -> logger.debug("banner impression")
            else -> logger.debug("banner click")
        }
    }
}
