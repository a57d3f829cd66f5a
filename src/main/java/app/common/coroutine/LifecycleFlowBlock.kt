package app.common.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home2.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Returns a coroutine block that collects this [Flow] into [block] through the lifecycle of [fragment].
 *
 * @param block the body of collector.
 */
internal fun <T> Flow<T>.LifecycleFlowBlock(
    fragment: BaseFragment,
    block: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, FlowBlock(block))
}
