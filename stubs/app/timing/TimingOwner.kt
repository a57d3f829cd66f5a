// Stand-in for the kotlin.time measuring scope whose internals app.timing's lambdas call (app.timing.TimingOwner / TimingValue).
package app.timing

import kotlin.coroutines.Continuation

/** A measured value handed to a timing block. */
interface TimingValue

interface TimingOwner {
    /** The waits around a measured run; each returns a units.Duration or the suspension marker. */
    interface Delays {
        fun before(delay: Long, continuation: Continuation<*>): Any?
        fun after(total: Long, measured: Long, continuation: Continuation<*>): Any?
    }

    val delays: Delays
    var value: TimingValue?
    val scope: Any?

    fun measure(delay: Long, continuation: Continuation<*>): Any?
}
