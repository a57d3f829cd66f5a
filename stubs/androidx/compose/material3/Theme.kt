// Stand-in for Compose Material 3 (androidx.compose.material3): MaterialTheme, ColorScheme (= L0.B_2), Typography, Shapes and the theme locals.
package androidx.compose.material3

import androidx.compose.foundation.Indication
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

typealias ColorScheme = L0.B_2

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4L), onPrimary: Color = Color(0xFFFFFFFFL),
    primaryContainer: Color = Color(0xFFEADDFFL), onPrimaryContainer: Color = Color(0xFF21005DL),
    secondary: Color = Color(0xFF625B71L), onSecondary: Color = Color(0xFFFFFFFFL),
    secondaryContainer: Color = Color(0xFFE8DEF8L), onSecondaryContainer: Color = Color(0xFF1D192BL),
    tertiary: Color = Color(0xFF7D5260L), onTertiary: Color = Color(0xFFFFFFFFL),
    background: Color = Color(0xFFFFFBFEL), onBackground: Color = Color(0xFF1C1B1FL),
    surface: Color = Color(0xFFFFFBFEL), onSurface: Color = Color(0xFF1C1B1FL),
    surfaceVariant: Color = Color(0xFFE7E0ECL), onSurfaceVariant: Color = Color(0xFF49454FL),
    error: Color = Color(0xFFB3261EL), onError: Color = Color(0xFFFFFFFFL),
    outline: Color = Color(0xFF79747EL),
): ColorScheme = L0.B_2(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer, onPrimaryContainer = onPrimaryContainer,
    secondary = secondary, onSecondary = onSecondary, secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer, tertiary = tertiary, onTertiary = onTertiary, background = background,
    onBackground = onBackground, surface = surface, onSurface = onSurface, surfaceVariant = surfaceVariant,
    onSurfaceVariant = onSurfaceVariant, error = error, onError = onError, outline = outline,
)

class Typography(
    val displayLarge: TextStyle = TextStyle(fontSize = 57.sp),
    val displayMedium: TextStyle = TextStyle(fontSize = 45.sp),
    val displaySmall: TextStyle = TextStyle(fontSize = 36.sp),
    val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp),
    val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp),
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp),
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
    val labelLarge: TextStyle = TextStyle(fontSize = 14.sp),
    val labelMedium: TextStyle = TextStyle(fontSize = 12.sp),
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp),
)

class Shapes(
    val extraSmall: Shape = RoundedCornerShape(4.dp),
    val small: Shape = RoundedCornerShape(8.dp),
    val medium: Shape = RoundedCornerShape(12.dp),
    val large: Shape = RoundedCornerShape(16.dp),
    val extraLarge: Shape = RoundedCornerShape(28.dp),
)

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = L0.D_2.a
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }
val LocalMinimumInteractiveComponentEnforcement: ProvidableCompositionLocal<Boolean> get() = L0.X_2.a

object MaterialTheme {
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
    val typography: Typography @Composable get() = LocalTypography.current
    val shapes: Shapes @Composable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        content = content,
    )
}

@Suppress("UNUSED_PARAMETER")
fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    object : Indication {}

@RequiresOptIn
annotation class ExperimentalMaterial3Api
