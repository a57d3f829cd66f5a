// Stand-in for Facebook ExceptionAnalyzer: log(e) keeps the exception in memory.
package crashlog

object CrashLog {
    @JvmField
    val logged: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun log(e: Throwable) {
        logged.add(e)
    }
}
