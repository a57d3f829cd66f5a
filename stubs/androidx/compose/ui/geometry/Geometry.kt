// Stand-in for Jetpack Compose UI (androidx.compose.ui.geometry): Offset (= g1.c_2), Rect, CornerRadius.
package androidx.compose.ui.geometry

typealias Offset = g1.c_2

fun Offset(x: Float, y: Float): Offset = g1.c_2.of(x, y)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
}

data class CornerRadius(val x: Float, val y: Float = x)
