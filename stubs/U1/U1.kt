// Stand-in for Jetpack Compose UI (androidx.compose.ui.unit, shrunk U1.a_2 = Constraints helpers on the packed Long).
package U1

object a_2 {
    private const val INF = 0xFFFF
    private fun u16(v: Int) = if (v == INF) Int.MAX_VALUE else v
    /** minWidth */
    @JvmStatic fun j(c: Long): Int = u16(((c ushr 48) and 0xFFFF).toInt())
    /** maxWidth */
    @JvmStatic fun h(c: Long): Int = u16(((c ushr 32) and 0xFFFF).toInt())
    /** minHeight */
    @JvmStatic fun i(c: Long): Int = u16(((c ushr 16) and 0xFFFF).toInt())
    /** maxHeight */
    @JvmStatic fun g(c: Long): Int = u16((c and 0xFFFF).toInt())
    /** hasFixedWidth */
    @JvmStatic fun f(c: Long): Boolean = j(c) == h(c)
    /** hasFixedHeight */
    @JvmStatic fun e(c: Long): Boolean = i(c) == g(c)
}
