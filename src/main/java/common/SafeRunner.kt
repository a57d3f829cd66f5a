package common

/** The safe runner under the name SafeRunner. */
object SafeRunner {
    @JvmStatic
    fun execute(block: () -> Any?) = analytics.Analytics.execute(block)
}
