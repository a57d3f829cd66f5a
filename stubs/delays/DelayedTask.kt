// Stand-in for a delayed suspend lambda (delays.DelayedTask): waits the given time.
package delays

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTask(private val millis: Long, @JvmField val owner: Any?, @Suppress("unused") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delay(millis)
}
