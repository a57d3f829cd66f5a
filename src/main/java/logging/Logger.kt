package logging

/**
 * Static (Timber-style) calls on the logger facade: Logger.tag(t), Logger.d(message).
 */
object Logger {
    @JvmStatic
    fun tag(tag: String) = app.logging.LogFactory.logger.tag(tag)

    @JvmStatic
    fun d(message: String?) = app.logging.LogFactory.logger.d(message)
}
