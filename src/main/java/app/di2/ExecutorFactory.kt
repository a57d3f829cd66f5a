/*
 * Factory objects, one per integer tag, that look up an Executor in a container under a qualifier
 * key chosen by the tag and hand it back as a coroutine dispatcher. The companion keeps five
 * shared instances for tags 0 through 4, so callers pick a dispatcher by referencing one of them.
 * Only tags 1, 2 and 3 map to their own qualifiers.
 */
package app.di2

import C6.a_2
import C6.b_2
import C6.d_2
import D6.e_2
import D6.s_2
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Component factory that wraps the executor registered under a qualifier.
 */
class ExecutorFactory(@JvmField val tag: Int) : e_2 {
    /**
     * The lookup depends only on tag, so two instances with the same tag resolve the same
     * executor.
     */
    companion object {
        @JvmField
        val uiExecutor = ExecutorFactory(0)

        @JvmField
        val blockingExecutor = ExecutorFactory(1)

        @JvmField
        val lightweightExecutor = ExecutorFactory(2)

        @JvmField
        val backgroundExecutor = ExecutorFactory(3)

        @JvmField
        val ioExecutor = ExecutorFactory(4)
    }

    /**
     * Wraps the Executor bound under the tag's qualifier in a coroutine dispatcher; tag 0, tag 4 and unknown tags
     * all fall through to d_2.
     */
    override fun j(container: C1.c_2): Any {
        return when (tag) {
            1 -> {
                val key = s_2(a_2::class.java, Executor::class.java)
                // The cast throws ClassCastException if the object bound under this key is not an
                // Executor.
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            2 -> {
                val key = s_2(C6.c_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            3 -> {
                val key = s_2(b_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
            else -> {
                val key = s_2(d_2::class.java, Executor::class.java)
                val executor = container.f(key) as Executor
                executor.asCoroutineDispatcher()
            }
        }
    }
}
