// Stand-in for Jetpack Compose UI (androidx.compose.ui.draw): drawing modifiers (inert elements: drawing does nothing).
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

fun Modifier.alpha(alpha: Float): Modifier = then(a1.InertElement("alpha", listOf(alpha)))
fun Modifier.clip(shape: Shape): Modifier = then(a1.InertElement("clip", listOf(shape)))
fun Modifier.clipToBounds(): Modifier = then(a1.InertElement("clipToBounds"))
fun Modifier.rotate(degrees: Float): Modifier = then(a1.InertElement("rotate", listOf(degrees)))
fun Modifier.scale(scale: Float): Modifier = then(a1.InertElement("scale", listOf(scale)))
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = then(a1.InertElement("scale", listOf(scaleX, scaleY)))
@Suppress("UNUSED_PARAMETER")
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation.value > 0f,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = then(a1.InertElement("shadow", listOf(elevation, shape)))

@Suppress("UNUSED_PARAMETER")
fun Modifier.paint(
    painter: Painter,
    sizeToIntrinsics: Boolean = true,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Inside,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
): Modifier = then(a1.InertElement("paint", listOf(painter)))
