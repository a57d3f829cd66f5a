package app.common.coroutine

/**
 * Static form of the logger facade under the name "Logger2": [instance] and [tree] are the forest
 * ([app.logging.LogFactory.logger]); [setTag] and [debug] forward to it.
 */
object Logger2 {
    @JvmStatic
    val instance: Logger get() = app.logging.LogFactory.logger

    @JvmStatic
    val tree: Logger get() = app.logging.LogFactory.logger

    @JvmStatic
    fun setTag(tag: String) = instance.setTag(tag)

    @JvmStatic
    fun debug(message: String?) = instance.debug(message)
}
