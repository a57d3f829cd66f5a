// Stand-in for Jetpack Compose UI (androidx.compose.ui.node): the placeable/coordinator types the compiled alignment-line helper reads (layout never runs here).
package androidx.compose.ui.node

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.IntOffset

abstract class LookaheadCapablePlaceable {
    abstract val child: LookaheadCapablePlaceable?
    abstract val measureResult: MeasureResult
    abstract val position: IntOffset
    var isShallowPlacing: Boolean = false
    var isPlacingForAlignment: Boolean = false
    abstract operator fun get(alignmentLine: AlignmentLine): Int
    abstract fun replace()
}

abstract class NodeCoordinator : LookaheadCapablePlaceable(), LayoutCoordinates {
    abstract val wrappedBy: NodeCoordinator?
}
