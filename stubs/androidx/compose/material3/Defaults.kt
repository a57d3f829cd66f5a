// Stand-in for Compose Material 3 (androidx.compose.material3): the colors holders and their *Defaults factories (values only: drawing does nothing).
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object ButtonDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(50)

    /**
     * Arguments left out stay Color.Unspecified in this stub, while Material 3 fills them from the
     * theme's color scheme; SwitchDefaults.colors below does the same.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object SwitchDefaults {
    @Composable
    fun colors(
        checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}
