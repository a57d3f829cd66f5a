// Stand-in for kotlinx.coroutines.CoroutineScope as shrunk Sa.C_2: t() is its coroutineContext.
package Sa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface C_2 : CoroutineScope {
    fun t(): CoroutineContext

    override val coroutineContext: CoroutineContext get() = t()
}
