// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics): Color (= h1.w_2), Brush, Shape. Drawing does nothing, so these are values only.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

typealias Color = h1.w_2

fun Color(color: Int): Color = h1.w_2(color.toLong() and 0xFFFFFFFFL)

fun Color.toArgb(): Int = a.toInt()
interface Shape

object RectangleShape : Shape {
    override fun toString() = "RectangleShape"
}

abstract class Brush {
    companion object {
        /** Colors given in their Long form. */
        @JvmName("linearGradientOfLongs")
        fun linearGradient(colors: List<Long>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush = GradientBrush("linear", colors.map { Color(it) })
        /**
         * startY and endY are dropped here, as are the offsets and x bounds of the gradients
         * around it, while Compose's Brush uses them to place the gradient.
         */
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = GradientBrush("vertical", colors)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = GradientBrush("horizontal", colors)
        fun sweepGradient(colors: List<Color>): Brush = GradientBrush("sweep", colors)
        fun radialGradient(colors: List<Color>): Brush = GradientBrush("radial", colors)
    }
}

class SolidColor(val value: Color) : Brush() {
    override fun toString() = "SolidColor($value)"
}

class GradientBrush(val kind: String, val colors: List<Color>) : Brush() {
    override fun toString() = "Brush.$kind$colors"
}
