// Stand-in for Compose foundation (androidx.compose.foundation): background/border (inert), clickable (a "clickable" node calling onClick), Image (an "image" node), scrolling, BorderStroke, Indication.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InteractiveElement
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(a1.InertElement("background", listOf(color, shape)))

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(a1.InertElement("background", listOf(brush, shape, alpha)))

class BorderStroke(val width: Dp, val brush: Brush) {
    override fun toString() = "BorderStroke($width, $brush)"
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

/** The border element (width, brush, shape). */
data class BorderModifierNodeElement(val width: Dp, val brush: Brush, val shape: Shape) : a1.o_2.Element

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    then(BorderModifierNodeElement(width, SolidColor(color), shape))
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    then(BorderModifierNodeElement(border.width, border.brush, shape))
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
    then(BorderModifierNodeElement(width, brush, shape))

/** A clickable element: its layout (or leaf) becomes a "clickable" node whose click() calls [onClick]. */
class ClickableElement(
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val onClickLabel: String? = null,
    val onLongClick: (() -> Unit)? = null,
) : a1.o_2.Element, InteractiveElement {
    override fun toNode(): UiNode = UiNode("clickable").also {
        it.onClick = onClick
        it.enabled = enabled
    }
    override fun toString() = "clickable"
}

interface Indication
val LocalIndication = staticCompositionLocalOf<Indication?> { null }

@Suppress("UNUSED_PARAMETER")
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(onClick, enabled, onClickLabel))

@Suppress("UNUSED_PARAMETER")
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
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
    colorFilter: ColorFilter? = null,
) = imageNode("image", painter, contentDescription, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
) = imageNode("image", BitmapPainter(bitmap), contentDescription, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = imageNode("image", rememberVectorPainter(imageVector), contentDescription, modifier)

/** Scroll position (e is the value state as the compiled code reads it). */
class ScrollState(initial: Int) {
    @JvmField val e: O0.h0_2 = mutableIntStateOf(initial) as O0.h0_2
    private val max: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
    val value: Int get() = e.intValue
    val maxValue: Int get() = max.intValue
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0
    suspend fun scrollTo(value: Int): Float { val old = this.value; e.intValue = value.coerceIn(0, maxValue); return (this.value - old).toFloat() }
    suspend fun animateScrollTo(value: Int) { scrollTo(value) }
    fun dispatchRawDelta(delta: Float): Float { e.intValue = (value + delta.toInt()).coerceIn(0, maxValue); return delta }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

@Suppress("UNUSED_PARAMETER")
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier =
    then(a1.InertElement("verticalScroll", listOf(state)))

@Suppress("UNUSED_PARAMETER")
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier =
    then(a1.InertElement("horizontalScroll", listOf(state)))

@RequiresOptIn
annotation class ExperimentalFoundationApi

/** The role of a clickable element (semantics only). */
@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
    }
}
