// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (coroutine.SuspendLambda): arity, completion, create, invokeSuspend.
package coroutine

import kotlin.coroutines.Continuation

/**
 * Unlike Kotlin's SuspendLambda, this lacks the one-argument create(completion).
 */
abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<Any?>?) :
    coroutines.ContinuationBase(completion) {

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
