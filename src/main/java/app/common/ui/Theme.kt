/*
 * Exposes the theme palette's text and card values as Compose colours, and the theme typography
 * under another name.
 */
package app.common.ui

import androidx.compose.ui.graphics.Color
import app.theme.Palette

object AppColors {
    val primaryText: Color = Color(Palette.TEXT)
}

typealias AppTypography = app.theme.Typography

object ColorConstants {
    val cardBackground: Color = Color(Palette.CARD)
}
