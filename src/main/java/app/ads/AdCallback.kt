package app.ads

import app.logging.LogFactory

/** Banner impression (kind 0) and click (kind 1) callbacks: they log and count. */
class AdCallback(
    private val adConfig: AdBanner,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val logger = LogFactory.logger
        logger.setTag(adConfig.tag)
        when (kind) {
            0 -> {
                impressions++
                logger.debug("banner impression")
            }
            else -> {
                clicks++
                logger.debug("banner click")
            }
        }
    }

    companion object {
        var impressions = 0
        var clicks = 0
    }
}
