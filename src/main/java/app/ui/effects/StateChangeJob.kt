package app.ui.effects

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Adapts a three-argument function that takes a continuation as its last argument into a suspend call. The
 * event is fixed at construction.
 */
class StateChangeJob(
    private val action: (CoroutineScope, Lifecycle.Event, Any?) -> Any?,
    private val event: Lifecycle.Event,
) {
    /**
     * The action's result is discarded. If it returns the suspension marker, run waits until the
     * continuation is resumed.
     */
    suspend fun run(scope: CoroutineScope) {
        // The action takes the continuation as its last argument and may suspend.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            action.invoke(scope, event, continuation)
        }
    }
}
