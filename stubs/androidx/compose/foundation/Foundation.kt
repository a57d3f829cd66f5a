// Stand-in for Compose foundation (androidx.compose.foundation): background/border/marquee (inert), clickable (a "clickable" node calling onClick), Image (an "image" node), scrolling, Indication.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InteractiveElement
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(a1.InertElement("background", listOf(color, shape)))

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(a1.InertElement("background", listOf(brush, shape, alpha)))

/** The marquee: content wider than its place scrolls, [velocity] dp a second (a negative one the other way). */
fun Modifier.basicMarquee(iterations: Int = 3, velocity: Dp = Dp(30f)): Modifier =
    then(a1.InertElement("basicMarquee", listOf(iterations, velocity)))

/** The border element (width, brush, shape). */
data class BorderModifierNodeElement(val width: Dp, val brush: Brush, val shape: Shape) : a1.o_2.Element

/** A clickable element: its layout (or leaf) becomes a "clickable" node whose click() calls [onClick]. */
class ClickableElement(
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val onClickLabel: String? = null,
) : a1.o_2.Element, InteractiveElement {
    override fun toNode(): UiNode = UiNode("clickable").also {
        it.onClick = onClick
        it.enabled = enabled
    }
    override fun toString() = "clickable"
}

interface Indication

@Suppress("UNUSED_PARAMETER")
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(onClick, enabled, onClickLabel))

@Suppress("UNUSED_PARAMETER")
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(onClick, enabled, onClickLabel))

/** Records an "image" node labelled by its description (or the drawable's name). */
@Composable
fun imageNode(kind: String, painter: Painter?, contentDescription: String?, modifier: Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode(kind, contentDescription ?: painter?.name ?: ""), modifier)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) = imageNode("image", painter, contentDescription, modifier)

/** Scroll position (e is the value state as the compiled code reads it). */
class ScrollState(initial: Int) {
    @JvmField val e: O0.h0_2 = mutableIntStateOf(initial) as O0.h0_2
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

@Suppress("UNUSED_PARAMETER")
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier =
    then(a1.InertElement("verticalScroll", listOf(state)))
