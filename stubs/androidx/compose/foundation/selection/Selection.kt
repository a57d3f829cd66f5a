// Stand-in for Compose foundation (androidx.compose.foundation.selection): selectable / toggleable modifiers (their layout becomes a "selectable" / "toggleable" node).
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InteractiveElement
import androidx.compose.ui.platform.UiNode

class SelectableElement(val selected: Boolean, val enabled: Boolean, val onClick: () -> Unit) : a1.o_2.Element, InteractiveElement {
    override fun toNode() = UiNode("selectable").also {
        it.checked = selected
        it.enabled = enabled
        it.onClick = onClick
    }
}

class ToggleableElement(val value: Boolean, val enabled: Boolean, val onValueChange: (Boolean) -> Unit) : a1.o_2.Element, InteractiveElement {
    override fun toNode() = UiNode("toggleable").also {
        it.checked = value
        it.enabled = enabled
        it.onToggle = onValueChange
    }
}

/**
 * Unlike Compose's forms, selectable and toggleable here take no role, interaction source or
 * indication and only record a node.
 */
fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then(SelectableElement(selected, enabled, onClick))

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleableElement(value, enabled, onValueChange))
