package analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.pridatra.flaskalert.App

/**
 * The safe runner: each call runs the block and swallows any exception, so an analytics or UI
 * side action never breaks its caller. The different names are the same call.
 */
object Analytics {

    @JvmStatic
    fun execute(block: () -> Any?) {
        try {
            block()
        } catch (e: Exception) {
            // Ignored: the block's failure must not reach the caller.
        }
    }

    @JvmStatic
    fun track(block: () -> Any?) = execute(block)

    @JvmStatic
    fun log(block: () -> Any?) = execute(block)

    @JvmStatic
    fun logEvent(block: () -> Any?) = execute(block)

    @JvmStatic
    fun send(block: () -> Any?) = execute(block)

    @JvmStatic
    fun submit(block: () -> Any?) = execute(block)

    /** The application context. */
    @JvmStatic
    fun appContext(): Context = App.instance.applicationContext

    /** Logs a screen view for the given screen, as BaseFragment does on resume. */
    @JvmStatic
    fun logScreenOpened(context: Context?) {
        val screen = (context ?: appContext()).javaClass.simpleName
        FirebaseAnalyticsUtil.getInstance().logEvent(bundleOf("screen_name" to screen), "screen_view")
    }
}
