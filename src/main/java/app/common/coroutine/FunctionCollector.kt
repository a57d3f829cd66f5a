/*
 * Wraps a suspend function as a FlowCollector that passes each emitted value to it; equality and
 * hashing follow the wrapped function, so two wrappers around one function compare equal.
 */
package app.common.coroutine

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector<T>(
    val block: suspend (T) -> Unit
) : FlowCollector<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = block

    override suspend fun emit(value: T): Unit = block(value)

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && block == other.getFunctionDelegate()

    override fun hashCode(): Int = block.hashCode()
}
