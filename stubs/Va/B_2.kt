// Stand-in for kotlinx.coroutines.flow.FlowKt (shrunk Va.B_2): f(flow, collector) = flow.collect(collector).
package Va

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object B_2 {
    suspend fun <T> f(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
