// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (coroutines.ContinuationBase): resumes by running
// invokeSuspend again and hands the outcome on to its completion once it no longer suspends.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome) ?: outcome.getOrThrow()
    }
}
