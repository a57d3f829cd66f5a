/*
 * Holds colours and helpers for app.ui.theme callers. screenBackground and background are built
 * from the same palette value, and both functions forward to app.theme.
 */
package app.ui.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.Palette
import app.theme.roundedCorners

object AppColors {
    val primary: Color = Color(Palette.PRIMARY)
}

object AppTheme {
    val screenBackground: Color = Color(Palette.BACKGROUND)
    val background: Color = Color(Palette.BACKGROUND)
}

fun textStyle(weight: Int, size: Int): TextStyle = app.theme.styleOf(weight, size)

fun Modifier.rounded(radius: Int): Modifier = roundedCorners(radius)
