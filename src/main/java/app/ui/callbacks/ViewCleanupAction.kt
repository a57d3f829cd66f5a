package app.ui.callbacks

import android.view.ViewGroup
import util.DelayedViewTask

/**
 * Kind 0 removes every child of the view's parent. Any other kind posts DelayedViewTask to run
 * after 400 ms.
 */
internal class ViewCleanupAction(
    @JvmField val owner: ViewSlot,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // A view without a ViewGroup parent is left as is.
            0 -> (owner.view.parent as? ViewGroup)?.removeAllViews()
            else -> {
                owner.view.postDelayed(
                    DelayedViewTask(owner.view, 400L, 0),
                    400L
                )
            }
        }
        return Unit
    }
}
