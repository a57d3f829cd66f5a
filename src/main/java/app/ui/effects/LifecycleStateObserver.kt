/*
 * Turns lifecycle events into coroutines. Each new event cancels the job left in the shared
 * jobRef, records the event in eventState, and launches a StateChangeJob that hands the event to
 * onEvent. For example, ON_START then ON_RESUME cancels the ON_START job, while a repeated
 * ON_RESUME is ignored.
 */
package app.ui.effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleStateObserver(
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val eventState: MutableState<Lifecycle.Event>,
    private val onEvent: (CoroutineScope, Lifecycle.Event, Any?) -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val currentEvent = eventState.value
        // This is an identity check against the last recorded event, so a repeat neither cancels
        // nor restarts the running job.
        if (currentEvent === event) return

        val existingJob = jobRef.element as Job?
        existingJob?.cancel(null)

        // The ref is cleared before relaunching, so it never keeps pointing at the cancelled job
        // if launching fails.
        jobRef.element = null
        eventState.value = event

        val stateChangeJob = StateChangeJob(onEvent, event)
        jobRef.element = scope.launch { stateChangeJob.run(this) }
    }
}
