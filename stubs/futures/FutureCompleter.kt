// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: completes its future once; CompletingRunnable completes one with a work result.
package futures

import java.util.concurrent.CompletableFuture

class FutureCompleter(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)
}

/** A runnable that completes [completer] with what [work] returns (or with its exception). */
open class CompletingRunnable(private val completer: FutureCompleter, private val work: () -> Any?) : Runnable {
    override fun run() {
        try {
            completer.set(work())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
