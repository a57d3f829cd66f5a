// Stand-in for Compose Material 3 (androidx.compose.material3): the theme locals (content color, text style, minimum interactive size) and ExperimentalMaterial3Api.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }
val LocalMinimumInteractiveComponentEnforcement: ProvidableCompositionLocal<Boolean> get() = L0.X_2.a

@RequiresOptIn
annotation class ExperimentalMaterial3Api
