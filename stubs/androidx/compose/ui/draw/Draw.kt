// Stand-in for Jetpack Compose UI (androidx.compose.ui.draw): drawing modifiers (inert elements: drawing does nothing).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.alpha(alpha: Float): Modifier = then(a1.InertElement("alpha", listOf(alpha)))
fun Modifier.clip(shape: Shape): Modifier = then(a1.InertElement("clip", listOf(shape)))
