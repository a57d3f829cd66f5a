// Stand-in for kotlinx.coroutines.Dispatchers under the invented name coroutines.CoroutineDispatchers.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmStatic val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
    @JvmStatic val background: CoroutineDispatcher get() = Dispatchers.Default
}
