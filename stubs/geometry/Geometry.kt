// Stand-in for Compose UI geometry under invented names (geometry.*): packed Offset readers, Rect, packed offset/size holders.
package geometry

object Offset {
    @JvmStatic fun x(packed: Long): Float = g1.c_2.e(packed)
    @JvmStatic fun y(packed: Long): Float = g1.c_2.f(packed)
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    fun isEmpty(): Boolean = left >= right || top >= bottom

    companion object {
        @JvmField val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

data class PackedOffset(@JvmField val packed: Long)

data class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed shr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
