/*
 * A two-argument suspend lambda that stores its received value on owner and then runs block with
 * owner.scope. create copies the value into a fresh instance, and invoke goes through create and
 * runs that instance at once.
 */
package app.timing

import kotlin.coroutines.Continuation
import coroutine.SuspendLambda

class ScopedSuspendLambda(
    private val owner: TimingOwner,
    private val block: Function2<Any?, Continuation<Any?>?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = ScopedSuspendLambda(owner, block, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as ScopedSuspendLambda
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // owner.value is set before block runs, so block sees it; a value that is not a
        // TimingValue fails this cast before block is called.
        owner.value = value as TimingValue
        block.invoke(owner.scope, this)
        return Unit
    }
}
