// Stand-in for Compose foundation (androidx.compose.foundation.layout): Row, Column, Box, Spacer and their scopes. Each opens a layout node on the composer (a clickable modifier makes it a node labelled by the texts inside); measuring does nothing.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Group keys of the layouts (one per layout kind; siblings are told apart by position). */
object LayoutKeys {
    val Row = Any()
    val Column = Any()
    val Box = Any()
    val Spacer = Any()
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        then(a1.InertElement("weight", listOf(weight, fill)))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        then(a1.InertElement("weight", listOf(weight, fill)))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(a1.InertElement("align", listOf(alignment)))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(a1.InertElement("align", listOf(alignment)))
}

/** Opens a layout node of [key] on the composer and composes [content] inside it. */
@Composable
inline fun layoutNode(key: Any, modifier: Modifier?, content: () -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(key, modifier)
    try { content() } finally { c.endLayout() }
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope

@Composable
@Suppress("UNUSED_PARAMETER")
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    layoutNode(LayoutKeys.Row, modifier) { RowScopeInstance.content() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    layoutNode(LayoutKeys.Column, modifier) { ColumnScopeInstance.content() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    layoutNode(LayoutKeys.Box, modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) = layoutNode(LayoutKeys.Box, modifier) {}

@Composable
fun Spacer(modifier: Modifier) = layoutNode(LayoutKeys.Spacer, modifier) {}
