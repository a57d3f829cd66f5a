package nb

import androidx.compose.runtime.Composable
import app.ui.util.UiUtils

/** The top action row ([UiUtils.ActionRow]) under its shrunk name. */
object a_2 {
    @JvmStatic
    @Composable
    fun d(modifier: Any?, titleRes: Int, startIconRes: Int, endIconRes: Int, txtColor: Long, imgColor: Long, onBack: Any?, onConfirm: Any?, composer: Any?, changed: Int, mask: Int) =
        UiUtils.ActionRow(modifier, titleRes, startIconRes, endIconRes, txtColor, imgColor, onBack, onConfirm, composer, changed, mask)
}
