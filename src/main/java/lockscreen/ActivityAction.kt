package lockscreen

import com.pridatra.flaskalert.ui.activity.lockscreen.LockScreenActivity

/**
 * The lock screen's two actions: kind 0 is a tap on the screen's background, which only absorbs
 * the touch; kind 1 is the close button, which finishes the activity.
 */
class ActivityAction(private val activity: LockScreenActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> activity.finish()
        }
    }
}
