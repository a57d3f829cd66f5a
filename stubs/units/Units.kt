// Stand-in for Compose UI unit / kotlin.time internals under invented names (units.DensityScale = Density, units.IntSizeValue = IntSize, units.SizeReader, units.Duration = kotlin.time.Duration as its raw Long, units.DpUtils = Dp.equals / Dp.toString).
package units

import kotlin.math.roundToInt

class DensityScale(@JvmField val density: Float) {
    fun value(): Float = density
    fun toPixels(dp: Int): Int = (dp * density).roundToInt()
}

data class IntSizeValue(@JvmField val packed: Long)

fun interface SizeReader {
    fun read(): Long
}

data class Duration(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun combine(a: Long, b: Long): Long = a + b
    }
}

object DpUtils {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = a.compareTo(b) == 0
    @JvmStatic fun format(value: Float): String = "$value.dp"
}
