package logging

/**
 * Another name the code uses for the app's logger facade; [logger] is [app.logging.LogFactory.logger].
 */
object LogFactory {
    @JvmStatic
    val logger get() = app.logging.LogFactory.logger
}
