// Stand-in for Compose Material 3 (androidx.compose.material3): the colors/elevation holders and their *Defaults factories (values only: drawing does nothing).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class ButtonElevation(val defaultElevation: Dp = 0.dp)
class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)
class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color)
class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color)
class CardColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class CardElevation(val defaultElevation: Dp = 0.dp)
class TextFieldColors(val values: Map<String, Color>)
typealias SliderColors = L0.k1_2

object ButtonDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(50)
    val outlinedShape: Shape @Composable get() = RoundedCornerShape(50)
    val textShape: Shape @Composable get() = RoundedCornerShape(50)
    val ContentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
    val TextButtonContentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    val MinHeight: Dp = 40.dp
    val MinWidth: Dp = 58.dp

    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent, disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedButtonColors(
        containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent, disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun buttonElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp, focusedElevation: Dp = 0.dp, hoveredElevation: Dp = 0.dp, disabledElevation: Dp = 0.dp) =
        ButtonElevation(defaultElevation)
}

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(
        containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent, disabledContentColor: Color = Color.Unspecified,
    ) = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object SwitchDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified, checkedIconColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified,
        uncheckedBorderColor: Color = Color.Unspecified, uncheckedIconColor: Color = Color.Unspecified,
        disabledCheckedThumbColor: Color = Color.Unspecified, disabledCheckedTrackColor: Color = Color.Unspecified,
        disabledCheckedBorderColor: Color = Color.Unspecified, disabledCheckedIconColor: Color = Color.Unspecified,
        disabledUncheckedThumbColor: Color = Color.Unspecified, disabledUncheckedTrackColor: Color = Color.Unspecified,
        disabledUncheckedBorderColor: Color = Color.Unspecified, disabledUncheckedIconColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

object CheckboxDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified, disabledCheckedColor: Color = Color.Unspecified,
        disabledUncheckedColor: Color = Color.Unspecified, disabledIndeterminateColor: Color = Color.Unspecified,
    ) = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

object RadioButtonDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified,
        disabledSelectedColor: Color = Color.Unspecified, disabledUnselectedColor: Color = Color.Unspecified,
    ) = RadioButtonColors(selectedColor, unselectedColor)
}

object SliderDefaults {
    @Composable
    fun colors(
        thumbColor: Color = Color.Unspecified, activeTrackColor: Color = Color.Unspecified,
        activeTickColor: Color = Color.Unspecified, inactiveTrackColor: Color = Color.Unspecified,
        inactiveTickColor: Color = Color.Unspecified, disabledThumbColor: Color = Color.Unspecified,
        disabledActiveTrackColor: Color = Color.Unspecified, disabledActiveTickColor: Color = Color.Unspecified,
        disabledInactiveTrackColor: Color = Color.Unspecified, disabledInactiveTickColor: Color = Color.Unspecified,
    ) = L0.k1_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor,
        disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor)
}

object CardDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(12.dp)
    @Composable
    fun cardColors(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified,
    ) = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun cardElevation(defaultElevation: Dp = 0.dp, pressedElevation: Dp = 0.dp, focusedElevation: Dp = 0.dp, hoveredElevation: Dp = 0.dp, draggedElevation: Dp = 0.dp, disabledElevation: Dp = 0.dp) =
        CardElevation(defaultElevation)
}

object TextFieldDefaults {
    val shape: Shape @Composable get() = RoundedCornerShape(4.dp)
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified, unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified, focusedPlaceholderColor: Color = Color.Unspecified,
        unfocusedPlaceholderColor: Color = Color.Unspecified,
    ) = TextFieldColors(mapOf("focusedContainer" to focusedContainerColor, "unfocusedContainer" to unfocusedContainerColor))
}

object DividerDefaults {
    val Thickness: Dp = 1.dp
    val color: Color @Composable get() = Color(0xFFCAC4D0L)
}

object ProgressIndicatorDefaults {
    val CircularStrokeWidth: Dp = 4.dp
    val circularColor: Color @Composable get() = MaterialTheme.colorScheme.primary
}
