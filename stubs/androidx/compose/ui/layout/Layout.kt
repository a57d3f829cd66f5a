// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout): ContentScale, coordinates, alignment lines, layout modifiers (layout never runs: positioning callbacks do not fire).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

typealias MeasureResult = x1.L_2

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
    }
    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}

abstract class AlignmentLine internal constructor(val merger: (Int, Int) -> Int)
class HorizontalAlignmentLine(merger: (Int, Int) -> Int) : AlignmentLine(merger)

/** Where a layout sits (O/u/w are the shrunk position-conversion members the compiled code calls). */
interface LayoutCoordinates {
    val size: IntSize
    val parentLayoutCoordinates: LayoutCoordinates?
    /** localToWindow */
    fun O(relativeToLocal: Offset): Offset = relativeToLocal
    /** localToRoot */
    fun u(relativeToLocal: Offset): Offset = relativeToLocal
    /** localToScreen */
    fun w(relativeToLocal: Offset): Offset = relativeToLocal
    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect =
        Rect(0f, 0f, sourceCoordinates.size.width.toFloat(), sourceCoordinates.size.height.toFloat())
}

@Suppress("UNUSED_PARAMETER")
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(a1.InertElement("onGloballyPositioned"))
