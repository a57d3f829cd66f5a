/*
 * A two-argument suspend lambda that takes a Duration and runs three timing steps on owner in
 * order: delays.before, measure, then delays.after. Each step is fed values combined from earlier
 * results with Duration.combine. create and invoke both copy the incoming Duration's value into a
 * fresh instance before it runs.
 */
package app.timing

import kotlin.coroutines.Continuation
import coroutine.SuspendLambda
import units.Duration

class CombinedDurationLambda(
    private val owner: TimingOwner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var duration: Long = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = CombinedDurationLambda(owner, completion as Continuation<Any?>)
        lambda.duration = (value as Duration).value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val duration = (value as Duration).value
        val lambda = CombinedDurationLambda(owner, completion as Continuation<Any?>)
        lambda.duration = duration
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delay = duration
        // Each step's result is unwrapped as a Duration. The returned Duration combines the input,
        // measure's result and after's result, while before's result only shapes the values passed
        // on.
        val waitResult = (owner.delays.before(delay, this) as Duration).value
        val addedDelay = Duration.combine(delay, waitResult)
        val measureResult = (owner.measure(addedDelay, this) as Duration).value
        val result2 = Duration.combine(addedDelay, measureResult)
        val finalResult = (owner.delays.after(result2, measureResult, this) as Duration).value
        return Duration(Duration.combine(delay, Duration.combine(measureResult, finalResult)))
    }
}
