// Stand-in for Compose animation core (androidx.compose.animation.core.Transition, shrunk q0.l0_2): d holds the target state; the segment is current -> target.
package q0

class l0_2(initialState: Any?) : androidx.compose.animation.core.Transition<Any?>(initialState) {
    @JvmField val d: O0.k0_2 = O0.q_2.O(initialState)
    override val targetState: Any? get() = d.value

    fun f(): Segment = Segment(currentState, d.value)

    class Segment(@JvmField val a: Any?, private val target: Any?) {
        fun b(): Any? = target
    }
}
