/*
 * Collects the flow that q_2.Y builds from the initial angle and passes each value to a new
 * WindDirectionLabelCoroutine writing into state.
 */
package app.weather

import O0.d0_2
import O0.q_2
import android.content.Context

class LoadWindDirectionCoroutine(
    private val initialAngle: Float,
    private val context: Context,
    private val state: d0_2
) {
    suspend fun load() {
        val flow = q_2.Y { initialAngle }
        flow.collect { /* labels updated */
            val collector = WindDirectionLabelCoroutine(context, state)
            collector.update(it)
        }
    }
}
