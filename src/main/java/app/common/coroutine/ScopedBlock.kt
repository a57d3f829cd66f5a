package app.common.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine block that runs [block] in its own scope.
 */
internal fun ScopedBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = { block() }
