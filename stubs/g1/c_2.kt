// Stand-in for Jetpack Compose UI (androidx.compose.ui.geometry, shrunk g1.c_2 = Offset): two floats packed in a Long (x high, y low); e(packed)/f(packed) read x/y.
package g1

@JvmInline
value class c_2(val a: Long) {
    val x: Float get() = e(a)
    val y: Float get() = f(a)
    override fun toString() = "Offset($x, $y)"
    companion object {
        @JvmStatic fun of(x: Float, y: Float): c_2 =
            c_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
        /** x of a packed offset */
        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        /** y of a packed offset */
        @JvmStatic fun f(packed: Long): Float = Float.fromBits(packed.toInt())
        val Zero: c_2 = of(0f, 0f)
        val Infinite: c_2 = of(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    }
}
