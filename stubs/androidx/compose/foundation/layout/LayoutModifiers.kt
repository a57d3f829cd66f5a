// Stand-in for Compose foundation (androidx.compose.foundation.layout): size and padding modifiers (inert elements: layout does nothing) and PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every modifier here only records its name and arguments, so none changes size, padding or insets
 * as Compose would.
 */
private fun Modifier.inert(name: String, vararg args: Any?): Modifier = then(a1.InertElement(name, args.toList()))

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = inert("padding", start, top, end, bottom)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = inert("padding", horizontal, vertical)
fun Modifier.padding(all: Dp): Modifier = inert("padding", all)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = inert("fillMaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = inert("fillMaxWidth", fraction)
fun Modifier.size(size: Dp): Modifier = inert("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = inert("size", width, height)
fun Modifier.height(height: Dp): Modifier = inert("height", height)
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = inert("aspectRatio", ratio, matchHeightConstraintsFirst)

fun Modifier.navigationBarsPadding(): Modifier = inert("navigationBarsPadding")

/** Compiled-code element for Modifier.align(horizontal) inside a Column. */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : a1.o_2.Element

/**
 * Compose's PaddingValues also declares top, start and end calculations; only the bottom one
 * exists here.
 */
interface PaddingValues {
    fun calculateBottomPadding(): Dp
}

private data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
