// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics): Color (= h1.w_2), Brush, Shape, ColorFilter, ImageBitmap . Drawing does nothing, so these are values only.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

typealias Color = h1.w_2

fun Color(color: Int): Color = h1.w_2(color.toLong() and 0xFFFFFFFFL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    h1.w_2(((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = h1.w_2(h1.w_2.argb(alpha, red, green, blue))

fun Color.toArgb(): Int = a.toInt()
val Color.isSpecified: Boolean get() = a != 16L
val Color.isUnspecified: Boolean get() = a == 16L
interface Shape

object RectangleShape : Shape {
    override fun toString() = "RectangleShape"
}

@JvmInline
value class TileMode(val value: Int) {
    companion object {
        val Clamp = TileMode(0)
        val Repeated = TileMode(1)
        val Mirror = TileMode(2)
        val Decal = TileMode(3)
    }
}

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("linear", colors)
        /** Colors given in their Long form. */
        @JvmName("linearGradientOfLongs")
        fun linearGradient(colors: List<Long>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("linear", colors.map { Color(it) })
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("linear", colorStops.map { it.second })
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("vertical", colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("vertical", colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("horizontal", colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush = GradientBrush("horizontal", colorStops.map { it.second })
    }
}

class SolidColor(val value: Color) : Brush() {
    override fun toString() = "SolidColor($value)"
}

class GradientBrush(val kind: String, val colors: List<Color>) : Brush() {
    override fun toString() = "Brush.$kind$colors"
}

class ColorFilter private constructor(val color: Color?) {
    companion object {
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = ColorFilter(color)
        @Suppress("UNUSED_PARAMETER")
        fun colorMatrix(colorMatrix: Any?): ColorFilter = ColorFilter(null)
    }
}

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcIn = BlendMode(5)
        val SrcOver = BlendMode(3)
        val Multiply = BlendMode(24)
    }
}

@JvmInline
value class FilterQuality(val value: Int) {
    companion object {
        val None = FilterQuality(0)
        val Low = FilterQuality(1)
        val Medium = FilterQuality(2)
        val High = FilterQuality(3)
    }
}

/** A bitmap image (wraps an Android Bitmap). */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = bitmap


val DefaultShadowColor = Color(0xFF000000L)

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}
