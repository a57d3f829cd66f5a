// Stand-in for AndroidX lifecycle-runtime-compose (androidx.lifecycle.compose): LocalLifecycleOwner and LifecycleResumeEffect.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }

/** The scope of a LifecycleResumeEffect block: it returns onPauseOrDispose { }. */
class LifecycleResumePauseEffectScope(val lifecycle: Lifecycle) {
    fun onPauseOrDispose(onPauseOrDisposeEffect: LifecycleOwner.() -> Unit): LifecyclePauseOrDisposeEffectResult =
        LifecyclePauseOrDisposeEffectResult { onPauseOrDisposeEffect(it) }
}

class LifecyclePauseOrDisposeEffectResult(val run: (LifecycleOwner) -> Unit)

@Composable
fun LifecycleResumeEffect(
    key1: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult,
) = pairedEffect(key1, lifecycleOwner, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE) { owner ->
    val r = LifecycleResumePauseEffectScope(owner.lifecycle).effects()
    return@pairedEffect { o: LifecycleOwner -> r.run(o) }
}

@Composable
private fun pairedEffect(
    key1: Any?,
    owner: LifecycleOwner,
    start: Lifecycle.Event,
    stop: Lifecycle.Event,
    begin: (LifecycleOwner) -> ((LifecycleOwner) -> Unit),
) {
    DisposableEffect(key1, owner) {
        var end: ((LifecycleOwner) -> Unit)? = null
        val observer = LifecycleEventObserver { o, e ->
            if (e == start) { end?.invoke(o); end = begin(o) }
            else if (e == stop) { end?.invoke(o); end = null }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            end?.invoke(owner)
            end = null
        }
    }
}

