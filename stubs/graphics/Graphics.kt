// Stand-in for Compose UI graphics under invented names (graphics.*): Color (= h1.w_2), colour constants, paint/gradient/blend-mode helpers and Matrix ops (on android.graphics.Matrix).
package graphics

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader

typealias Color = h1.w_2

object ColorConstants {
    val Foreground = h1.w_2(0xFFFFFFFFL)
    val Shade = h1.w_2(0xFFD9D9D9L)

    operator fun invoke(value: Long): h1.w_2 = h1.w_2(value)

    @JvmStatic fun withAlpha(color: h1.w_2, alpha: Float): Long = h1.w_2.b(color.a, alpha)
}

object ColorUtils {
    @JvmStatic fun toArgb(color: h1.w_2): Int = color.a.toInt()
    @JvmStatic fun fromArgb(argb: Int): Long = argb.toLong() and 0xFFFFFFFFL
    @JvmStatic fun createPaint() = Paint()
    @JvmStatic fun blendModesEqual(a: Int, b: Int): Boolean = a == b
    @JvmStatic fun blendModeName(mode: Int): String =
        listOf("Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn").getOrElse(mode) { "BlendMode($mode)" }

    /**
     * tileMode is ignored and CLAMP is always used, unlike Compose, which applies the given tile
     * mode.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun linearGradient(start: Long, end: Long, colors: List<Color>, stops: List<Float>?, tileMode: Int): Shader =
        LinearGradient(
            g1.c_2.e(start), g1.c_2.f(start), g1.c_2.e(end), g1.c_2.f(end),
            IntArray(colors.size) { toArgb(colors[it]) }, stops?.toFloatArray(), Shader.TileMode.CLAMP,
        )

    class Paint {
        val nativePaint: Any = android.graphics.Paint()

        fun setStyle(style: Int) {
            (nativePaint as android.graphics.Paint).style =
                if (style == 0) android.graphics.Paint.Style.FILL else android.graphics.Paint.Style.STROKE
        }

        // Does nothing here, so the paint keeps its default blend mode; Compose's Paint applies
        // the given mode.
        @Suppress("UNUSED_PARAMETER")
        fun setBlendMode(mode: Int) {}
        fun setShader(shader: Shader?) { (nativePaint as android.graphics.Paint).shader = shader }
    }
}

object MatrixOps {
    @JvmStatic fun create() = Matrix()
    @JvmStatic fun reset(matrix: Matrix) = matrix.reset()
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun translate(x: Float, y: Float, z: Float, matrix: Matrix) { matrix.preTranslate(x, y) }
    @JvmStatic fun rotateZ(matrix: Matrix, degrees: Float) { matrix.preRotate(degrees) }

    @JvmStatic
    fun map(offset: Long, matrix: Matrix): Long {
        val p = floatArrayOf(g1.c_2.e(offset), g1.c_2.f(offset))
        matrix.mapPoints(p)
        return g1.c_2.of(p[0], p[1]).a
    }
}
