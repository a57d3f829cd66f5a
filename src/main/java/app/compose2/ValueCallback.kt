/*
 * Passes the BannerSlot's current selectedItem to callback when one is set and does nothing while
 * it is null; every type value takes the same path.
 */
package app.compose2

import app.ads.BannerSlot

class ValueCallback(
    val viewModel: BannerSlot,
    val callback: (Any) -> Unit,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> if (viewModel.selectedItem != null) callback(viewModel.selectedItem!!)
            1 -> if (viewModel.selectedItem != null) callback(viewModel.selectedItem!!)
            else -> if (viewModel.selectedItem != null) callback(viewModel.selectedItem!!)
        }
    }
}
