/*
 * Shows one list row chosen by index, in one of two layouts picked by type. With type 0 the item
 * is a SelectableItem and the view model a BannerSlot, and the row is formatted text whose colour
 * and background follow whether the item is the slot's selectedItem. Any other type treats the
 * item as a ListOption and the view model as a one-argument callback, and hands both to OptionRow.
 * Each branch casts its inputs on every call, so items and viewModel must match the chosen type.
 */
package app.compose2

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.BannerSlot
import app.graphics.ColorConstants
import app.theme.AppColors
import app.theme.Typography
import app.ui.gallery.ClickAction
import app.ui2.ListOption
import com.facebook.appevents.k_2
import homescreen.HomeKit as q_2

class ListItemComposable(
    val items: List<*>,
    val viewModel: Any?,
    val type: Int
) {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        when (type) {
            0 -> {
                val item = items[index] as SelectableItem
                // The position is 1-based in the text, so index 0 is shown as 1.
                val text = stringResource(2132017692, index + 1, k_2.N(item.value))
                val textStyle = Typography.textStyle(500, 15)
                val baseViewModel = viewModel as BannerSlot
                // Equality with selectedItem decides both this colour and the background below, so
                // both change together when the selection moves.
                val textColor = if (baseViewModel.selectedItem == item) ColorConstants.selectedText else ColorConstants.defaultText
                // The accent background has alpha 1 for the selected item and 0 otherwise, so
                // unselected rows keep the rounded shape with no visible fill; the click action is
                // remembered per view model and item, so recomposition reuses it until either
                // changes.
                val baseBgModifier = k_2.I(
                    a_2.b(
                        Modifier,
                        ColorConstants.withAlpha(AppColors.accent, if (baseViewModel.selectedItem == item) 1f else 0f),
                        RoundedCornerShape(8.dp)
                    ),
                    remember(baseViewModel, item) { ClickAction(1, baseViewModel, item) }
                )
                Text(
                    text = text,
                    modifier = b_2.g(baseBgModifier, 13f, 8f),
                    color = textColor,
                    style = textStyle
                )
            }
            else -> {
                val option = items[index] as ListOption
                val callback = viewModel as (Any?) -> Unit
                // The click action is kept across recompositions until the callback or the option
                // changes.
                q_2.OptionRow(option, remember(callback, option) { ClickAction(4, callback, option) })
            }
        }
    }
}
