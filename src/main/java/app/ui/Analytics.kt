package app.ui

/** The safe runner under the name app.ui.Analytics. */
object Analytics {
    @JvmStatic
    fun execute(block: () -> Any?) = analytics.Analytics.execute(block)
}
