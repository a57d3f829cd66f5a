// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.B_2 = ColorScheme; a = primary as the compiled code's Long).
package L0

import androidx.compose.ui.graphics.Color

class B_2(
    val primary: Color = Color(0xFF6750A4L),
    val onPrimary: Color = Color(0xFFFFFFFFL),
    val primaryContainer: Color = Color(0xFFEADDFFL),
    val onPrimaryContainer: Color = Color(0xFF21005DL),
    val tertiaryContainer: Color = Color(0xFFFFD8E4L),
    val onTertiaryContainer: Color = Color(0xFF31111DL),
    val background: Color = Color(0xFFFFFBFEL),
    val surface: Color = Color(0xFFFFFBFEL),
    val onSurface: Color = Color(0xFF1C1B1FL),
    val surfaceVariant: Color = Color(0xFFE7E0ECL),
    val onSurfaceVariant: Color = Color(0xFF49454FL),
    val outline: Color = Color(0xFF79747EL),
) {
    /** primary (Long form) */
    val a: Long get() = primary.a
}
