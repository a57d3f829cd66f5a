// Stand-in for Compose foundation (androidx.compose.foundation.layout): size, padding, offset, insets modifiers (inert elements: layout does nothing) and PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

private fun Modifier.inert(name: String, vararg args: Any?): Modifier = then(a1.InertElement(name, args.toList()))

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = inert("padding", start, top, end, bottom)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = inert("padding", horizontal, vertical)
fun Modifier.padding(all: Dp): Modifier = inert("padding", all)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = inert("padding", paddingValues)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = inert("fillMaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = inert("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = inert("fillMaxHeight", fraction)
fun Modifier.size(size: Dp): Modifier = inert("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = inert("size", width, height)
fun Modifier.size(size: DpSize): Modifier = inert("size", size)
fun Modifier.width(width: Dp): Modifier = inert("width", width)
fun Modifier.height(height: Dp): Modifier = inert("height", height)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = inert("widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = inert("heightIn", min, max)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = inert("defaultMinSize", minWidth, minHeight)
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = inert("wrapContentSize", align, unbounded)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = inert("wrapContentWidth", align, unbounded)
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = inert("wrapContentHeight", align, unbounded)
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = inert("aspectRatio", ratio, matchHeightConstraintsFirst)
fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = inert("offset", x, y)

fun Modifier.navigationBarsPadding(): Modifier = inert("navigationBarsPadding")
fun Modifier.statusBarsPadding(): Modifier = inert("statusBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = inert("systemBarsPadding")
fun Modifier.imePadding(): Modifier = inert("imePadding")
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = inert("windowInsetsPadding", insets)

/** Window insets (all zero here). */
class WindowInsets(val name: String) {
    companion object {
        val statusBars = WindowInsets("statusBars")
        val navigationBars = WindowInsets("navigationBars")
        val systemBars = WindowInsets("systemBars")
        val ime = WindowInsets("ime")
        val safeDrawing = WindowInsets("safeDrawing")
    }
}

fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(0.dp)

/** Compiled-code element for Modifier.align(horizontal) inside a Column. */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : a1.o_2.Element

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp

    class Absolute(private val left: Dp = 0.dp, private val top: Dp = 0.dp, private val right: Dp = 0.dp, private val bottom: Dp = 0.dp) : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = left
        override fun calculateTopPadding() = top
        override fun calculateRightPadding(layoutDirection: LayoutDirection) = right
        override fun calculateBottomPadding() = bottom
    }
}

private data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) start else end
    override fun calculateTopPadding() = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues = PaddingValuesImpl(start, top, end, bottom)
fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = calculateRightPadding(layoutDirection)
