package app.common.coroutine

import Va.J_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that collects this flow into [block].
 *
 * @param block the body of collector.
 */
internal fun <T> J_2<T>.FlowCollector(block: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    b(FunctionCollector(block))
}
