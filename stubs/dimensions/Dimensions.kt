// Stand-in for Coil 3 (Dimension.toPx(scale), as dimensions.Dimensions): a px dimension is its own value.
package dimensions

object Dimensions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toPx(dimension: Int, scale: Any?): Int = dimension
}
