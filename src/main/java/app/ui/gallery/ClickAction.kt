package app.ui.gallery

import app.ads.BannerSlot
import app.compose2.SelectableItem

/**
 * The remembered click of a list row: kind 1 selects the item [second] in the slot [first]; any
 * other kind hands [second] to the callback [first].
 */
class ClickAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (first as BannerSlot).selectedItem = second as SelectableItem
            else -> (first as (Any?) -> Unit).invoke(second)
        }
    }
}
