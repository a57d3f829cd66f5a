package app.task

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread: at once when already there, else posted to it. */
object TaskRunner {
    @JvmStatic
    fun run(block: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
