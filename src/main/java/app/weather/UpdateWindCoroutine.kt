/*
 * Collects the flow that q_2.Y builds from the initial angle into a RefreshWindCoroutine bound to
 * state.
 */
package app.weather

import O0.g0_2
import O0.q_2

class UpdateWindCoroutine(
    private val initialAngle: Float,
    private val state: g0_2
) {
    suspend fun update() {
        val flow = q_2.Y { initialAngle }
        // collect the angle flow
        flow.collect(RefreshWindCoroutine(state))
    }
}
