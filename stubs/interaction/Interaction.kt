// Stand-in for Compose foundation interaction internals under invented names (interaction.*): a node with a coroutine scope and its interaction task, and a click handler that ignores clicks while busy.
package interaction

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

interface InteractionNode {
    fun coroutineScope(): CoroutineScope
    suspend fun interact()
}

class InteractionTask(private val node: InteractionNode, @Suppress("unused") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.interact()
}

class ClickHandler(@JvmField val busy: MutableState<Boolean>, @JvmField val onClick: (() -> Unit)?)
