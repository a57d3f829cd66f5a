// Stand-in for Compose Material 3 (androidx.compose.material3): buttons, icons, switches, checkboxes, radios, sliders, text fields, cards, surfaces, dividers, progress. Each records its UiNode (a button is labelled by the texts inside it; click()/toggle()/setValue()/input() call its callbacks).
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.textFieldNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A container node of [kind] (button, card...) composing [content] inside it. */
@Composable
fun containerNode(kind: String, key: Any, onClick: (() -> Unit)?, enabled: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.startContainer(key, UiNode(kind).also { it.onClick = onClick; it.enabled = enabled }, modifier)
    try { content() } finally { c.endContainer() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = containerNode("button", content.javaClass, onClick, enabled, modifier) { RowScopeInstance.content() }

@Composable
@Suppress("UNUSED_PARAMETER")
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = containerNode("button", content.javaClass, onClick, enabled, modifier) { RowScopeInstance.content() }

@Composable
@Suppress("UNUSED_PARAMETER")
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = containerNode("button", content.javaClass, onClick, enabled, modifier) { RowScopeInstance.content() }


@Composable
@Suppress("UNUSED_PARAMETER")
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = containerNode("button", content.javaClass, onClick, enabled, modifier, content)


@Composable
fun iconNode(painter: Painter?, contentDescription: String?, modifier: Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode("icon", contentDescription ?: painter?.name ?: ""), modifier)
}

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
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = toggleNode("switch", checked, onCheckedChange, enabled, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = toggleNode("checkbox", checked, onCheckedChange, enabled, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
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
    colors: SliderColors = SliderDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = sliderNode(value, onValueChange, enabled, valueRange, onValueChangeFinished, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = textFieldNode(value, onValueChange, enabled && !readOnly, modifier) {
    label?.invoke(); if (value.isEmpty()) placeholder?.invoke(); leadingIcon?.invoke(); trailingIcon?.invoke(); supportingText?.invoke()
}


@Composable
@Suppress("UNUSED_PARAMETER")
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = textFieldNode(value, onValueChange, enabled && !readOnly, modifier) {
    label?.invoke(); if (value.isEmpty()) placeholder?.invoke(); leadingIcon?.invoke(); trailingIcon?.invoke(); supportingText?.invoke()
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(content.javaClass, modifier)
    try { ColumnScopeInstance.content() } finally { c.endLayout() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = containerNode("clickable", content.javaClass, onClick, enabled, modifier) { ColumnScopeInstance.content() }

@Composable
@Suppress("UNUSED_PARAMETER")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = LocalContentColor.current,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    val c = O0.p_2.requireCurrent()
    c.startLayout(content.javaClass, modifier)
    try { content() } finally { c.endLayout() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = LocalContentColor.current,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = containerNode("clickable", content.javaClass, onClick, enabled, modifier, content)

@Composable
@Suppress("UNUSED_PARAMETER")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    androidx.compose.foundation.layout.Spacer(modifier)
}



@Composable
@Suppress("UNUSED_PARAMETER")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    O0.p_2.requireCurrent().addLeaf(UiNode("progress"), modifier)
}



