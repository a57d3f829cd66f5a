// Stand-in for a Crashlytics report task source (call() gives the task).
package reports

fun interface ReportCallable {
    fun call(): Any?
}
