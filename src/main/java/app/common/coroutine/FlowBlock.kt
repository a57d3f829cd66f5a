package app.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Returns a coroutine block that collects this [Flow] into [block].
 *
 * @param block the body of collector.
 */
internal fun <T> Flow<T>.FlowBlock(block: suspend (T) -> Unit): suspend CoroutineScope.() -> Unit = {
    collect { block(it) }
}
