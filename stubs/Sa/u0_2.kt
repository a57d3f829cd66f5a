// Stand-in for kotlinx.coroutines.Job as shrunk Sa.u0_2: wraps the launched job; g(handler) = invokeOnCompletion.
package Sa

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class u0_2(@JvmField val a: Job) {
    fun g(handler: (Throwable?) -> Unit): DisposableHandle = a.invokeOnCompletion(handler)
}
