// Stand-in for AndroidX lifecycle-runtime-compose (androidx.lifecycle.compose): LocalLifecycleOwner and the LifecycleResumeEffect scope.
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }

/** The scope of a LifecycleResumeEffect block: it returns onPauseOrDispose { }. */
class LifecycleResumePauseEffectScope(val lifecycle: Lifecycle) {
    fun onPauseOrDispose(onPauseOrDisposeEffect: LifecycleOwner.() -> Unit): LifecyclePauseOrDisposeEffectResult =
        LifecyclePauseOrDisposeEffectResult { onPauseOrDisposeEffect(it) }
}

class LifecyclePauseOrDisposeEffectResult(val run: (LifecycleOwner) -> Unit)
