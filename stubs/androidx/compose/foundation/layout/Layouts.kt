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
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(a1.InertElement("align", listOf(alignment)))
    fun Modifier.alignByBaseline(): Modifier = then(a1.InertElement("alignByBaseline"))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        then(a1.InertElement("weight", listOf(weight, fill)))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(a1.InertElement("align", listOf(alignment)))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(a1.InertElement("align", listOf(alignment)))
    fun Modifier.matchParentSize(): Modifier = then(a1.InertElement("matchParentSize"))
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
    val c = O0.p_2.requireCurrent()
    c.startLayout(LayoutKeys.Row, modifier)
    try { RowScopeInstance.content() } finally { c.endLayout() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(LayoutKeys.Column, modifier)
    try { ColumnScopeInstance.content() } finally { c.endLayout() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(LayoutKeys.Box, modifier)
    try { BoxScopeInstance.content() } finally { c.endLayout() }
}

@Composable
fun Box(modifier: Modifier) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(LayoutKeys.Box, modifier)
    c.endLayout()
}

@Composable
fun Spacer(modifier: Modifier) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(LayoutKeys.Spacer, modifier)
    c.endLayout()
}

