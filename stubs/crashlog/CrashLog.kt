// Stand-in for Facebook ExceptionAnalyzer: log(e) sends nothing (no analysis here).
package crashlog

object CrashLog {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun log(e: Throwable) {
    }
}
