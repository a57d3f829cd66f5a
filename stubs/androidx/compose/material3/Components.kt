// Stand-in for Compose Material 3 (androidx.compose.material3): buttons, icons, switches, radios, sliders, text fields, dividers, progress. Each records its UiNode (a button is labelled by the texts inside it; click()/toggle()/setValue()/input() call its callbacks).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.textFieldNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A container node of [kind] (button, card...) composing [content] inside it. */
@Composable
fun containerNode(kind: String, key: Any, onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.startContainer(key, UiNode(kind).also { it.onClick = onClick; it.enabled = enabled }, modifier)
    try { content() } finally { c.endContainer() }
}

/**
 * shape and colors are ignored; only onClick, enabled, modifier and content reach the node.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = containerNode("button", content.javaClass, onClick, enabled, modifier) { RowScopeInstance.content() }

/**
 * Recorded as the same "button" node as Button, unlike Compose, where TextButton has its own flat
 * styling.
 */
@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Button(onClick, modifier, enabled, content = content)

@Composable
fun iconNode(painter: Painter?, contentDescription: String?, modifier: Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode("icon", contentDescription ?: painter?.name ?: ""), modifier)
}

/**
 * tint is ignored here, unlike Compose, which colours the icon with it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    iconNode(rememberVectorPainter(imageVector), contentDescription, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    iconNode(painter, contentDescription, modifier)

@Composable
fun toggleNode(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, enabled: Boolean, modifier: Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode(kind).also {
        it.checked = checked
        it.enabled = enabled && onCheckedChange != null
        it.onToggle = onCheckedChange
    }, modifier)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
) = toggleNode("switch", checked, onCheckedChange, enabled, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    O0.p_2.requireCurrent().addLeaf(UiNode("radio").also {
        it.checked = selected
        it.enabled = enabled && onClick != null
        it.onClick = onClick
    }, modifier)
}

/** Records a "slider" node; setValue(v) calls onValueChange(v) then onValueChangeFinished. */
@Composable
fun sliderNode(value: Float, onValueChange: (Float) -> Unit, enabled: Boolean, range: ClosedFloatingPointRange<Float>, onFinished: (() -> Unit)?, modifier: Modifier?) {
    O0.p_2.requireCurrent().addLeaf(UiNode("slider").also {
        it.value = value
        it.valueRange = range
        it.enabled = enabled
        it.onValue = { v -> onValueChange(v); onFinished?.invoke() }
    }, modifier)
}

/**
 * steps is ignored, so values are never snapped to discrete positions as Compose does.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) = sliderNode(value, onValueChange, enabled, valueRange, onValueChangeFinished, modifier)

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
) = textFieldNode(value, onValueChange, enabled, modifier) { label?.invoke(); if (value.isEmpty()) placeholder?.invoke() }

/**
 * Recorded exactly as a TextField; nothing marks it as outlined.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
) = TextField(value, onValueChange, modifier, enabled, label, placeholder)

/**
 * Draws nothing: thickness and color are dropped and the modifier goes to a Spacer layout node.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    androidx.compose.foundation.layout.Spacer(modifier)
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode("progress"), modifier)
}
