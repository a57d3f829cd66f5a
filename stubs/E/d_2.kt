// Stand-in for ConstraintLayout compose (shrunk E.d_2.O = buildMapping(state, measurables)): keeps the measurables on the state.
package E

object d_2 {
    @JvmStatic
    fun O(state: a2.LayoutState, list: List<*>) {
        state.measurables.clear()
        state.measurables.addAll(list)
    }
}
