// Stand-in for kotlin.ranges.RangesKt (shrunk kotlin.ranges.d_2): d(value, min, max) = value.coerceIn(min, max).
package kotlin.ranges

object d_2 {
    @JvmStatic
    fun d(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
