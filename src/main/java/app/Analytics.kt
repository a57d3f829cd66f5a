package app

/** The safe runner under the name app.Analytics. */
object Analytics {
    @JvmStatic
    fun submit(block: () -> Any?) = analytics.Analytics.execute(block)
}
