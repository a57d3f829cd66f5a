// Stand-in for the shrunk flow collector adapter Va.f: Flow<T>.f(block) collects the flow into block.
package Va

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.f(block: suspend (T) -> Unit) = collect { block(it) }
