package logs

/**
 * The logger facade under the name logs.Logger; [tree] is the forest.
 */
object Logger {
    @JvmStatic
    val tree: app.common.coroutine.Logger get() = app.logging.LogFactory.logger
}
