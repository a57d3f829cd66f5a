package app.common.log

/**
 * The logger facade under the name app.common.log.Logger; [instance] is the forest.
 */
object Logger {
    @JvmStatic
    val instance: app.common.coroutine.Logger get() = app.logging.LogFactory.logger
}
