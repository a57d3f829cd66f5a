package android.support.v4.media.session

import android.app.Activity
import app.ads.BannerType
import com.google.android.gms.ads.AdSize
import com.pridatra.flaskalert.App
import java.io.File

/** A shrunk bag: banner ad sizes, and two checks/writes of the app-events crash instrumentation. */
object a_2 {
    /** The adaptive banner size for the screen's width (the collapsible banner uses the same size). */
    @JvmStatic
    fun d(activity: Activity, type: BannerType): AdSize {
        val metrics = activity.resources.displayMetrics
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        return e(activity, widthDp, type)
    }

    /** The adaptive banner size for [width] dp. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(activity: Activity, width: Int, type: BannerType): AdSize =
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width)

    /** The frame belongs to the event SDK's own code. */
    @JvmStatic
    fun E(frame: StackTraceElement): Boolean = frame.className.startsWith("com.facebook.")

    /** Writes an instrumentation record [json] under [name] in the app's instrument folder. */
    @JvmStatic
    fun V(name: String?, json: String) {
        if (name == null) return
        try {
            val dir = File(App.instance.cacheDir, "instrument")
            dir.mkdirs()
            File(dir, name).writeText(json)
        } catch (e: Exception) {
            // Unwritable records are dropped.
        }
    }
}
