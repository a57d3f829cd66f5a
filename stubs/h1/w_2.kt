// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics, shrunk h1.w_2 = Color): a value class over a Long holding the ARGB value (16 = Color.Unspecified). Compiled code passes colors as that Long.
package h1

@JvmInline
value class w_2(val a: Long) {
    val alpha: Float get() = d(a)
    val red: Float get() = h(a)
    val green: Float get() = g(a)
    val blue: Float get() = e(a)
    /** The color value (ARGB). */
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): w_2 =
        w_2(argb(alpha, red, green, blue))
    override fun toString() = if (a == 16L) "Color.Unspecified" else "Color(0x%08X)".format(a)

    companion object {
        /** Black */
        const val b: Long = 0xFF000000L
        /** Gray */
        const val d: Long = 0xFF888888L
        /** White */
        const val e: Long = 0xFFFFFFFFL
        /** Transparent */
        const val i: Long = 0x00000000L

        private fun ch(v: Float) = Math.round(v.coerceIn(0f, 1f) * 255f).toLong()
        @JvmStatic fun argb(alpha: Float, red: Float, green: Float, blue: Float): Long =
            (ch(alpha) shl 24) or (ch(red) shl 16) or (ch(green) shl 8) or ch(blue)

        /** copy(alpha = alpha) on a color Long */
        @JvmStatic fun b(color: Long, alpha: Float): Long = (color and 0x00FFFFFFL) or (ch(alpha) shl 24)
        /** alpha channel 0..1 */
        @JvmStatic fun d(color: Long): Float = ((color ushr 24) and 0xFF) / 255f
        /** blue channel 0..1 */
        @JvmStatic fun e(color: Long): Float = (color and 0xFF) / 255f
        /** green channel 0..1 */
        @JvmStatic fun g(color: Long): Float = ((color ushr 8) and 0xFF) / 255f
        /** red channel 0..1 */
        @JvmStatic fun h(color: Long): Float = ((color ushr 16) and 0xFF) / 255f

        val Black = w_2(0xFF000000L)
        val DarkGray = w_2(0xFF444444L)
        val Gray = w_2(0xFF888888L)
        val LightGray = w_2(0xFFCCCCCCL)
        val White = w_2(0xFFFFFFFFL)
        val Unspecified = w_2(16L)
    }
}
