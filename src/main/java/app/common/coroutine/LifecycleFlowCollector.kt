package app.common.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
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
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollector(block))
}
