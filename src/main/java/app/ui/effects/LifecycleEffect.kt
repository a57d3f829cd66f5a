/*
 * Builds the body of a disposable effect. It reads the current lifecycle owner and attaches a
 * LifecycleStateObserver that shares jobRef. It returns an ObserverDisposable of kind 0, which
 * later removes that same observer and cancels whatever job jobRef holds at that time.
 */
package app.ui.effects

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleEffect(
    private val ownerState: MutableState<LifecycleOwner>,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val eventState: MutableState<Lifecycle.Event>,
    private val effect: (CoroutineScope, Lifecycle.Event, Any?) -> Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = ownerState.value.lifecycle
        val observer = LifecycleStateObserver(jobRef, scope, eventState, effect)
        lifecycle.addObserver(observer)
        return ObserverDisposable(lifecycle, observer, jobRef, 0)
    }
}
