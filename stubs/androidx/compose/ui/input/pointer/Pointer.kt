// Stand-in for Jetpack Compose UI (androidx.compose.ui.input.pointer): the pointer change type and pointerInput (no touch events reach compositions here: its block runs once on a "pointer" node, where the gesture detectors leave their handlers for a test to call).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InteractiveElement
import androidx.compose.ui.platform.UiNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PointerInputChange(val position: Offset = Offset.Zero)

/** The scope of a pointerInput block: the node its detectors record their handlers on. */
class PointerInputScope(val node: UiNode)

class PointerInputElement(val block: suspend PointerInputScope.() -> Unit) : a1.o_2.Element, InteractiveElement {
    override fun toNode() = UiNode("pointer").also { addTo(it) }
    override fun addTo(node: UiNode) = block.startCoroutine(PointerInputScope(node), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
}

@Suppress("UNUSED_PARAMETER")
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputElement(block))
