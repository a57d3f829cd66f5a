// Stand-in for Compose foundation (androidx.compose.foundation.gestures): orientation and fling behaviours (values only), tap and drag detectors (they record their handlers on the pointerInput node).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

enum class Orientation { Vertical, Horizontal }

interface FlingBehavior

interface TargetedFlingBehavior : FlingBehavior

/** Leaves [onTap] on the pointer node (a test calls it with the tapped offset). */
fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null) {
    node.onTap = onTap
}

/** Leaves [onDrag] on the pointer node (a test calls it with the pointer change and the drag amount). */
fun PointerInputScope.detectDragGestures(onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit) {
    node.onDrag = onDrag
}
