package app.colorpicker

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.common.map.MapListener
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * The colour wheel of the picker: a point on a wheel of [size] px gives the hue (its angle around
 * the centre) and the saturation (its distance from the centre); [brightness] is the value.
 * Every selection is kept in [picked] and handed to [onColorPicked]; a drag on the wheel selects
 * by point, as a tap does.
 */
class ColorPickerController(var size: Float = 600f) : MapListener {
    var onColorPicked: ((PickedColor) -> Any?)? = null

    private val pickedState = mutableStateOf(PickedColor(0xFFFFFFFFL, size / 2, size / 2, false))
    val picked: PickedColor get() = pickedState.value

    private var hue = 0f
    private var saturation = 0f
    var brightness = 1f
        private set

    fun selectByPoint(x: Float, y: Float, fromUser: Boolean) {
        val radius = size / 2
        val dx = x - radius
        val dy = y - radius
        hue = ((Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()) + 360f) % 360f
        saturation = min(hypot(dx, dy) / radius, 1f)
        publish(x, y, fromUser)
    }

    override fun handleDrag(x: Float, y: Float, fromUser: Boolean) = selectByPoint(x, y, fromUser)

    fun setBrightness(value: Float, fromUser: Boolean) {
        brightness = value.coerceIn(0f, 1f)
        publish(picked.x, picked.y, fromUser)
    }

    /** Moves the wheel to [color] (for the palette and the starting colour). */
    fun selectColor(color: Color, fromUser: Boolean) {
        val argb = color.toArgb()
        val r = (argb shr 16 and 0xFF) / 255f
        val g = (argb shr 8 and 0xFF) / 255f
        val b = (argb and 0xFF) / 255f
        val max = maxOf(r, g, b)
        val delta = max - minOf(r, g, b)
        hue = when {
            delta == 0f -> 0f
            max == r -> (60f * ((g - b) / delta) + 360f) % 360f
            max == g -> 60f * ((b - r) / delta) + 120f
            else -> 60f * ((r - g) / delta) + 240f
        }
        saturation = if (max == 0f) 0f else delta / max
        brightness = max
        val radius = size / 2
        val angle = Math.toRadians(hue.toDouble())
        val x = radius + (Math.cos(angle) * saturation * radius).toFloat()
        val y = radius + (Math.sin(angle) * saturation * radius).toFloat()
        set(PickedColor(argb.toLong() and 0xFFFFFFFFL, x, y, fromUser))
    }

    private fun publish(x: Float, y: Float, fromUser: Boolean) {
        val c = brightness * saturation
        val h = hue / 60f
        val m = brightness - c
        val xc = c * (1 - kotlin.math.abs(h % 2 - 1))
        val (r, g, b) = when (h.toInt()) {
            0 -> Triple(c, xc, 0f)
            1 -> Triple(xc, c, 0f)
            2 -> Triple(0f, c, xc)
            3 -> Triple(0f, xc, c)
            4 -> Triple(xc, 0f, c)
            else -> Triple(c, 0f, xc)
        }
        fun channel(v: Float) = ((v + m) * 255f + 0.5f).toInt().coerceIn(0, 255)
        val argb = (0xFF shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
        set(PickedColor(argb.toLong() and 0xFFFFFFFFL, x, y, fromUser))
    }

    private fun set(color: PickedColor) {
        pickedState.value = color
        onColorPicked?.invoke(color)
    }
}
