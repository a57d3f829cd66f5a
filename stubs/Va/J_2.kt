// Stand-in for kotlinx.coroutines.flow.StateFlow as shrunk Va.J_2: b(collector) = collect(collector).
package Va

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface J_2<T> : StateFlow<T> {
    suspend fun b(collector: FlowCollector<T>): Nothing = collect(collector)
}
