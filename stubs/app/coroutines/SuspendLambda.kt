// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as named from Java (app.coroutines.SuspendLambda).
package app.coroutines

import app.continuations.Continuation2

abstract class SuspendLambda(arity: Int, completion: Continuation2?) : coroutine.SuspendLambda(arity, completion), Continuation2 {
    open fun create(value: Any?, completion: Continuation2): Continuation2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
