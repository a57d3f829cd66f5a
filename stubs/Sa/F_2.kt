// Stand-in for the merged kotlinx.coroutines BuildersKt/CoroutineScopeKt/SupervisorKt statics (shrunk Sa.F_2):
// p = launch$default (mask ignored, defaults applied), b = SupervisorJob(), a = CoroutineScope(ctx), g = coroutineScope {}.
package Sa

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object F_2 {
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun a(context: CoroutineContext): Xa.e_2 = coroutines.CoroutineLauncher.scope(context)

    @JvmStatic
    fun p(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): u0_2 = u0_2(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))

    suspend fun <R> g(block: suspend C_2.() -> R): R = coroutineScope {
        val inner = this
        object : C_2 {
            override fun t(): CoroutineContext = inner.coroutineContext
        }.block()
    }
}
