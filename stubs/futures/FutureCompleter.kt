// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: completes its future once.
package futures

import java.util.concurrent.CompletableFuture

class FutureCompleter(@JvmField val future: CompletableFuture<Any?> = CompletableFuture()) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)

    fun setCancelled(): Boolean = future.cancel(false)
}
