// Stand-in for kotlin.ranges as the compiled code names it (shrunk La.a_2 = ClosedFloatingPointRange<Float>, a slider's value range).
package La

class a_2(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
    override fun toString() = "$start..$endInclusive"
}
