/*
 * Holds the cleanup for two kinds of disposable effect, with untyped fields that are cast
 * according to kind. Kind 0 detaches a LifecycleStateObserver and cancels the job in its shared
 * ref. Any other kind treats the first field as a CacheEntry, the second as a ResultCache and the
 * third as a holder key; it saves state when enabled, then drops the holder.
 */
package app.ui.effects

import kotlinx.coroutines.Job
import saveable.CacheEntry
import saveable.ResultCache
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

class ObserverDisposable(
    private val lifecycle: Any,
    private val observer: Any,
    private val jobRef: Any?,
    private val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if kind does not match the objects that
                // were passed in.
                val lifecycleValue = lifecycle as Lifecycle
                lifecycleValue.removeObserver(observer as LifecycleStateObserver)

                val jobRefValue = jobRef as Ref.ObjectRef<*>
                val existingJob = jobRefValue.element as Job?
                existingJob?.cancel(null)
            }
            else -> {
                val resultCache = observer as ResultCache
                val states = resultCache.states
                val entry = lifecycle as CacheEntry
                if (entry.saveEnabled) {
                    val saved = entry.registry.save()
                    val key = entry.key
                    // An empty save result removes the key instead of storing it, so older state
                    // for that key is not kept.
                    if (saved.isEmpty()) {
                        states.remove(key)
                    } else {
                        states.put(key, saved)
                    }
                }
                resultCache.holders.remove(jobRef)
            }
        }
    }
}
