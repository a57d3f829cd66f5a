// Stand-in for CameraX Logger (shrunk app.ui.util.a_2): v(level, tag) = isLogLevelEnabled, n(tag, msg) = debug log.
package app.ui.util

import android.util.Log

object a_2 {
    @JvmStatic
    fun v(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun n(tag: String, message: String) {
        Log.d(tag, message)
    }
}
