package app.weather

import O0.g0_2
import kotlinx.coroutines.flow.FlowCollector

/** Collects compass angles into the angle state. */
class RefreshWindCoroutine(private val state: g0_2) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        state.i(value)
    }
}
