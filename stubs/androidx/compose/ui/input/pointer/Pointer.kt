// Stand-in for Jetpack Compose UI (androidx.compose.ui.input.pointer): the pointer change type (no touch events reach compositions here: tests click nodes instead).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(val position: Offset = Offset.Zero)
