// Stand-in for Facebook ErrorReportHandler: report(e) keeps the error in memory.
package app.errors

object ErrorReporter {
    @JvmField
    val reported: MutableList<Throwable?> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun report(e: Throwable?) {
        reported.add(e)
    }
}
