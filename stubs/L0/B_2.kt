// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.B_2 = ColorScheme; a = primary as the compiled code's Long).
package L0

import androidx.compose.ui.graphics.Color

class B_2(
    val primary: Color = Color(0xFF6750A4L),
    val onPrimary: Color = Color(0xFFFFFFFFL),
    val primaryContainer: Color = Color(0xFFEADDFFL),
    val onPrimaryContainer: Color = Color(0xFF21005DL),
    val inversePrimary: Color = Color(0xFFD0BCFFL),
    val secondary: Color = Color(0xFF625B71L),
    val onSecondary: Color = Color(0xFFFFFFFFL),
    val secondaryContainer: Color = Color(0xFFE8DEF8L),
    val onSecondaryContainer: Color = Color(0xFF1D192BL),
    val tertiary: Color = Color(0xFF7D5260L),
    val onTertiary: Color = Color(0xFFFFFFFFL),
    val tertiaryContainer: Color = Color(0xFFFFD8E4L),
    val onTertiaryContainer: Color = Color(0xFF31111DL),
    val background: Color = Color(0xFFFFFBFEL),
    val onBackground: Color = Color(0xFF1C1B1FL),
    val surface: Color = Color(0xFFFFFBFEL),
    val onSurface: Color = Color(0xFF1C1B1FL),
    val surfaceVariant: Color = Color(0xFFE7E0ECL),
    val onSurfaceVariant: Color = Color(0xFF49454FL),
    val surfaceTint: Color = primary,
    val inverseSurface: Color = Color(0xFF313033L),
    val inverseOnSurface: Color = Color(0xFFF4EFF4L),
    val error: Color = Color(0xFFB3261EL),
    val onError: Color = Color(0xFFFFFFFFL),
    val errorContainer: Color = Color(0xFFF9DEDCL),
    val onErrorContainer: Color = Color(0xFF410E0BL),
    val outline: Color = Color(0xFF79747EL),
    val outlineVariant: Color = Color(0xFFCAC4D0L),
    val scrim: Color = Color(0xFF000000L),
) {
    /** primary (Long form) */
    val a: Long get() = primary.a
    fun copy(
        primary: Color = this.primary, onPrimary: Color = this.onPrimary, secondary: Color = this.secondary,
        onSecondary: Color = this.onSecondary, background: Color = this.background, onBackground: Color = this.onBackground,
        surface: Color = this.surface, onSurface: Color = this.onSurface, error: Color = this.error,
    ) = B_2(primary = primary, onPrimary = onPrimary, secondary = secondary, onSecondary = onSecondary,
        background = background, onBackground = onBackground, surface = surface, onSurface = onSurface, error = error)
}
