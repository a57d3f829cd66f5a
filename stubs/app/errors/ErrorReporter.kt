// Stand-in for Facebook ErrorReportHandler: report(e) sends nothing (no reporting here).
package app.errors

object ErrorReporter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun report(e: Throwable?) {
    }
}
