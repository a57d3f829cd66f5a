// Stand-in for kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt statics under the invented name coroutines.CoroutineLauncher:
// launch(scope, ctx?, start?, block, mask) = launch$default (mask ignored, defaults applied), scope/scopeOf(ctx) = CoroutineScope(ctx), cancel(job, cause).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** CoroutineScope(context): adds a Job when the context has none. */
    @JvmStatic
    fun scope(context: CoroutineContext): Xa.e_2 =
        Xa.e_2(if (context[Job] != null) context else context + Job())

    @JvmStatic
    fun scopeOf(context: CoroutineContext): Xa.e_2 = scope(context)

    @JvmStatic
    fun cancel(job: Job?, cause: java.util.concurrent.CancellationException?) {
        job?.cancel(cause)
    }
}
