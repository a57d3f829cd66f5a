// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): remember (kept per call site and position), effects, coroutine scopes, flow collection.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A remembered value that hears when it enters and leaves the composition. */
interface RememberObserver {
    /**
     * Only two callbacks exist here, while Compose's RememberObserver also has onAbandoned for
     * values remembered by a composition that is then discarded.
     */
    fun onRemembered()
    fun onForgotten()
}

// remember: each call site (its calculation lambda class) gets its own group, so a branch that is
// skipped never shifts the values of the call sites after it.
@Composable
fun <T> remember(calculation: () -> T): T =
    O0.p_2.requireCurrent().rememberAt(calculation.javaClass, EMPTY_KEYS, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    O0.p_2.requireCurrent().rememberAt(calculation.javaClass, arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    O0.p_2.requireCurrent().rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)

private val EMPTY_KEYS = arrayOf<Any?>()

/** Groups its content under the given keys (values remembered inside follow the keys). */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val c = O0.p_2.requireCurrent()
    c.enterGroup(KeyGroup(keys.toList()))
    try { return block() } finally { c.exitGroup() }
}

private data class KeyGroup(val keys: List<Any?>)

@Composable
fun SideEffect(effect: () -> Unit) {
    O0.p_2.requireCurrent().recordSideEffect(effect)
}

private class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }
    override fun onForgotten() { job?.cancel(); job = null }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.rememberAt(block.javaClass, arrayOf(key1)) { LaunchedEffectImpl(c.applyCoroutineContext, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = O0.p_2.requireCurrent()
    c.rememberAt(block.javaClass, arrayOf(key1, key2, key3)) { LaunchedEffectImpl(c.applyCoroutineContext, block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() { onDisposeEffect() }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    O0.p_2.requireCurrent().rememberAt(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> {
    val flow = this
    val c = O0.p_2.requireCurrent()
    val result = c.rememberAt(CollectKey::class.java, EMPTY_KEYS) { mutableStateOf(initial) }
    c.rememberAt(CollectKey::class.java, arrayOf(flow)) {
        LaunchedEffectImpl(c.applyCoroutineContext) { flow.collect { result.value = it } }
    }
    return result
}

private object CollectKey
