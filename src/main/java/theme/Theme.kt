package theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.Palette

/** Screen backgrounds. */
object AppTheme {
    val background: Color = Color(Palette.BACKGROUND)
    val SurfaceColor: Color = Color(Palette.SURFACE)
    val backgroundBrush: Brush = Brush.verticalGradient(listOf(Color(Palette.SURFACE), Color(Palette.BACKGROUND)))
}

/** Colours as compiled and Java callers read them (ARGB). */
object AppColors {
    const val primary: Long = Palette.PRIMARY
    const val accent: Long = Palette.ACCENT
    val DefaultBackground: Color = Color(Palette.LED_BACKGROUND)
}

typealias Typography = app.theme.Typography

val appBackground: Color = Color(Palette.BACKGROUND)

/** The root of every screen: the app background under the screen's content. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ContentContainer(isWeatherReady: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.background)) {
        content()
    }
}
