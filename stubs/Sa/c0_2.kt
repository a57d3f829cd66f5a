// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher made by Executor.asCoroutineDispatcher() (shrunk Sa.c0_2).
package Sa

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class c0_2(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

    override fun close() {
        (executor as? java.util.concurrent.ExecutorService)?.shutdown()
    }

    override fun toString(): String = executor.toString()
}
