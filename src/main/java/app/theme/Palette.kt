package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's colours as ARGB values (the form compiled callers pass colours in) and its text
 * styles. Every theme name of the app reads from here.
 */
object Palette {
    const val ACCENT: Long = 0xFFFFB300L
    const val PRIMARY: Long = 0xFFFFB300L
    const val BACKGROUND: Long = 0xFF121212L
    const val SURFACE: Long = 0xFF1E1E1EL
    const val CARD: Long = 0xFF2B2B2BL
    const val TEXT: Long = 0xFFFFFFFFL
    const val TEXT_SECONDARY: Long = 0xFFB0B0B0L
    const val LABEL: Long = 0xFFE0E0E0L
    const val LED_BACKGROUND: Long = 0xFF000000L
}

/** Text style of a weight (400, 500, ...) and a size in sp. */
fun styleOf(weight: Int, size: Int): TextStyle =
    TextStyle(fontSize = size.sp, fontWeight = FontWeight(weight), color = Color(Palette.TEXT))

/** The app's text styles; the five-argument form is the compiled callers' (line height 0 = default). */
object Typography {
    fun textStyle(weight: Int, size: Int): TextStyle = styleOf(weight, size)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textStyle(weight: Int, size: Int, lineHeight: Int, composer: Any?, mask: Int): TextStyle = styleOf(weight, size)
}

typealias AppTypography = Typography

object AppColors {
    const val accent: Long = Palette.ACCENT
    const val textSecondary: Long = Palette.TEXT_SECONDARY
    const val labelColor: Long = Palette.LABEL
}

val AccentColor: Color = Color(Palette.ACCENT)
val CardBackground: Color = Color(Palette.CARD)
val ButtonBackground: Color = Color(Palette.ACCENT)

fun textStyle(weight: Int, size: Int): TextStyle = styleOf(weight, size)

fun appTextStyle(weight: Int, size: Int): TextStyle = styleOf(weight, size)

/** Clips to rounded corners of [radius] dp. */
fun Modifier.roundedCorners(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))

fun Modifier.roundedCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
