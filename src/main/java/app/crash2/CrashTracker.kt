/*
 * Remembers objects passed to trackCrash in a weakly keyed set while enabled is true, and, when
 * M_2.c() returns true, reports the throwable and saves a CrashShield device report.
 */
package app.crash2

import app.device.DeviceInfo
import app.errors.ErrorReporter
import app.reports.ReportType
import com.facebook.M_2
import java.util.Collections
import java.util.WeakHashMap

object CrashTracker {
    @JvmField
    var enabled = false

    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun trackCrash(o: Any, e: Throwable?) {
        if (!enabled) return

        trackedObjects.add(o)
        if (M_2.c()) {
            ErrorReporter.report(e)
            DeviceInfo.create(e, ReportType.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(o: Any): Boolean {
        return trackedObjects.contains(o)
    }
}
