package app.common.coroutine

import androidx.lifecycle.g
import app.home2.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Returns a coroutine block that collects this flow into [block] through the lifecycle of [fragment].
 *
 * @param block the body of collector.
 */
internal fun <T> StateFlow<T>.LifecycleFlowCollector(
    fragment: BaseFragment,
    block: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    fragment.lifecycle.g(FlowCollector(block))
}
