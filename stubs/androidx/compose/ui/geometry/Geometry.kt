// Stand-in for Jetpack Compose UI (androidx.compose.ui.geometry): Offset (= g1.c_2), Size, Rect, CornerRadius.
package androidx.compose.ui.geometry

import kotlin.math.max
import kotlin.math.min

typealias Offset = g1.c_2

fun Offset(x: Float, y: Float): Offset = g1.c_2.of(x, y)
val Offset.isSpecified: Boolean get() = !x.isNaN()
val Offset.isUnspecified: Boolean get() = x.isNaN()

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val height: Float get() = Float.fromBits(packedValue.toInt())
    val minDimension: Float get() = min(width, height)
    val maxDimension: Float get() = max(width, height)
    operator fun component1() = width
    operator fun component2() = height
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    operator fun div(operand: Float) = Size(width / operand, height / operand)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)
    override fun toString() = "Size($width, $height)"
    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float): Size =
    Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))
val Size.center: Offset get() = Offset(width / 2f, height / 2f)
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)
    val topRight: Offset get() = Offset(right, top)
    val bottomLeft: Offset get() = Offset(left, bottom)
    val bottomRight: Offset get() = Offset(right, bottom)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    val minDimension: Float get() = min(width, height)
    val maxDimension: Float get() = max(width, height)
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun translate(translateX: Float, translateY: Float) = Rect(left + translateX, top + translateY, right + translateX, bottom + translateY)
    fun inflate(delta: Float) = Rect(left - delta, top - delta, right + delta, bottom + delta)
    fun deflate(delta: Float) = inflate(-delta)
    fun intersect(other: Rect) = Rect(max(left, other.left), max(top, other.top), min(right, other.right), min(bottom, other.bottom))
    fun overlaps(other: Rect) = right > other.left && other.right > left && bottom > other.top && other.bottom > top
    operator fun contains(offset: Offset) = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    companion object { val Zero = Rect(0f, 0f, 0f, 0f) }
}

fun Rect(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
fun Rect(topLeft: Offset, bottomRight: Offset): Rect = Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
fun Rect(center: Offset, radius: Float): Rect = Rect(center.x - radius, center.y - radius, center.x + radius, center.y + radius)

data class CornerRadius(val x: Float, val y: Float = x) {
    companion object { val Zero = CornerRadius(0f, 0f) }
}
