// Stand-in for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(STARTED, block) (shrunk androidx.lifecycle.g).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun Lifecycle.g(block: suspend CoroutineScope.() -> Unit) = repeatOnLifecycle(Lifecycle.State.STARTED, block)
