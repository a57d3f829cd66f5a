package app.crash

import android.support.v4.media.session.a_2
import cache.LruCache
import crashlog.CrashLog
import device.DeviceInfo
import app.reports.ReportType

/**
 * Catches uncaught exceptions and reports them.
 *
 * Rules:
 * - Report only when a stack frame of the exception or of one of its causes passes the frame filter
 * - Always pass the exception on to the wrapped handler
 */
class CrashHandler(
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var cause: Throwable? = e
        var lastCause: Throwable? = null

        // Walk the cause chain until a matching frame is found
        search@ while (cause != null && cause !== lastCause) {
            for (frame in cause.stackTrace) {
                if (a_2.E(frame)) {
                    // The original exception is logged and reported, not the cause that matched,
                    // and the labelled break keeps it to at most one report per crash.
                    CrashLog.log(e)

                    DeviceInfo.report(e, ReportType.CrashReport).send()
                    break@search
                }
            }
            lastCause = cause
            cause = cause.cause
        }

        // This runs whether or not a report was sent; with no wrapped handler nothing further
        // happens.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private const val MAX_REPORTED_MESSAGES = 20

        @JvmField
        val cache = LruCache(MAX_REPORTED_MESSAGES)

        @JvmField
        var instance: CrashHandler? = null
    }
}
