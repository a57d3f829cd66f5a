// Stand-in for Jetpack Compose UI (androidx.compose.ui.input.pointer): the pointer change type (no touch events reach compositions here: tests click nodes instead).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(
    val id: Long = 0L,
    val uptimeMillis: Long = 0L,
    val position: Offset = Offset.Zero,
    val pressed: Boolean = false,
    val previousPosition: Offset = Offset.Zero,
) {
    var isConsumed: Boolean = false
        private set
    fun consume() { isConsumed = true }
}

