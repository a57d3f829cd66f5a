// Stand-in for Compose foundation (androidx.compose.foundation.text): the "textfield" node (its input(s) calls onValueChange) and LegacyTextFieldState.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.text.TextLayoutResult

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

/** The laid-out text of a legacy text field (no text layout runs here). */
class TextLayoutResultProxy(val value: TextLayoutResult)

/** State of a legacy text field: layout result and coordinates (never laid out here). */
open class LegacyTextFieldState {
    open val layoutResult: TextLayoutResultProxy? get() = null
    open val layoutCoordinates: LayoutCoordinates? get() = null
}
