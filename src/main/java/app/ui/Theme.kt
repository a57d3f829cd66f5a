package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.Palette

object AppColors {
    val accent: Color = Color(Palette.ACCENT)
    /** The highlight of an active card (ARGB, as the compiled card passes it). */
    const val highlight: Long = Palette.ACCENT
}

object CardStyle {
    const val background: Long = Palette.CARD
}

fun appTextStyle(weight: Int, size: Int): TextStyle = app.theme.styleOf(weight, size)
