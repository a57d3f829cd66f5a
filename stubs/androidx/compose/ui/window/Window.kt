// Stand-in for Jetpack Compose UI (androidx.compose.ui.window): Dialog and Popup compose their content inline, under a "dialog"/"popup" node whose click() is onDismissRequest.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.unit.IntOffset

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: Any? = null,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
)

/** Composes [content] inline under a node of [kind] whose click() calls [onDismissRequest]. */
@Composable
fun inlineWindow(kind: String, key: Any, onDismissRequest: (() -> Unit)?, content: @Composable () -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.startContainer(key, UiNode(kind).also { it.onClick = onDismissRequest }, null)
    try { content() } finally { c.endContainer() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    inlineWindow("dialog", content.javaClass, onDismissRequest, content)

@Composable
@Suppress("UNUSED_PARAMETER")
fun Popup(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) = inlineWindow("popup", content.javaClass, onDismissRequest, content)
