package app.graphics

import androidx.compose.ui.graphics.Color
import app.theme.Palette

object ColorConstants {
    val selectedText: Color = Color(0xFF000000L)
    val defaultText: Color = Color(Palette.TEXT)

    /** [color] (ARGB) with its alpha replaced by [alpha] (0..1). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = h1.w_2.b(color, alpha)
}
