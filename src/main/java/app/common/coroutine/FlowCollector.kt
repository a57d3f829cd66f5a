package app.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns a coroutine block that collects this flow into [block].
 *
 * @param block the body of collector.
 */
internal fun <T> StateFlow<T>.FlowCollector(block: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    collect(FunctionCollector(block))
}
