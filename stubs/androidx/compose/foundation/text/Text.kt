// Stand-in for Compose foundation (androidx.compose.foundation.text): BasicText (a "text" node), BasicTextField (a "textfield" node whose input(s) calls onValueChange), keyboard options, LegacyTextFieldState.
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

class KeyboardOptions(
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    companion object { val Default = KeyboardOptions() }
}

class KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object { val Default = KeyboardActions() }
}

/** Records a "textfield" node showing [value]; its input(s) calls [onValueChange]; decoration composed inside. */
@Composable
fun textFieldNode(value: String, onValueChange: (String) -> Unit, enabled: Boolean, modifier: Modifier, decoration: (@Composable () -> Unit)?) {
    val c = O0.p_2.requireCurrent()
    val node = UiNode("textfield", value).also {
        it.enabled = enabled
        it.onInput = onValueChange
    }
    c.startContainer(onValueChange.javaClass, node, modifier)
    try { decoration?.invoke() } finally { c.endContainer() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) = textFieldNode(value, onValueChange, enabled && !readOnly, modifier) { decorationBox {} }

@Composable
@Suppress("UNUSED_PARAMETER")
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    O0.p_2.requireCurrent().addLeaf(UiNode("text", text), modifier)
}

/** The laid-out text of a legacy text field (no text layout runs here). */
class TextLayoutResultProxy(val value: TextLayoutResult)

/** State of a legacy text field: layout result and coordinates (never laid out here). */
open class LegacyTextFieldState {
    open val layoutResult: TextLayoutResultProxy? get() = null
    open val layoutCoordinates: LayoutCoordinates? get() = null
}
