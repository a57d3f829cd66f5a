/*
 * On PENDING, waits 500 ms, runs onResumeAction and marks the state HANDLED so it is not handled
 * again; other events are ignored.
 */
package app.home2

import app.weather.ReadyEvent
import app.weather.ReadyState
import kotlinx.coroutines.delay

internal suspend fun readyStateHandler(fragment: BaseFragment, event: ReadyEvent) {
    when (event) {
        ReadyState.PENDING -> {
            delay(500)
            fragment.onResumeAction()
            fragment.stateFlow.value = ReadyState.HANDLED
        }
        else -> {
            // No operation
        }
    }
}
