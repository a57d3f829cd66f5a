// Stand-in for Compose UI node/draw types under invented names (node.ContentDrawScope, node.Coordinates = LayoutCoordinates); drawing and layout never run here.
package node

interface ContentDrawScope {
    val canvasScope: CanvasScope
    fun drawContent()
}

interface CanvasScope {
    val drawContext: DrawContext
    fun size(): Long
}

interface DrawContext {
    fun canvas(): Canvas
}

interface Canvas {
    fun saveLayer(bounds: androidx.compose.ui.geometry.Rect, paint: graphics.ColorUtils.Paint)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: graphics.ColorUtils.Paint)
    fun restore()
}

interface Coordinates {
    val size: Long
    fun localToRoot(offset: Long): Long
    fun isAttached(): Boolean
}
