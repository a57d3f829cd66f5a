// Stand-in for kotlinx.coroutines.internal.ContextScope (shrunk Xa.e_2): the scope CoroutineScope(ctx) returns.
package Xa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class e_2(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
