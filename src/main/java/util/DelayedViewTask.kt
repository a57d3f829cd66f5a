package util

import android.view.View

/**
 * Posted after an ad view was (re)attached: kind 0 lays the view out again so the ad gets its final
 * size.
 */
class DelayedViewTask(
    private val view: View,
    private val delayMillis: Long,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                view.requestLayout()
                view.invalidate()
            }
            else -> view.postDelayed(DelayedViewTask(view, delayMillis, 0), delayMillis)
        }
    }
}
