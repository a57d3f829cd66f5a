// Stand-in for a merged runnable (kind 15 = run a fetch request and complete its future).
package scheduling

import futures.FutureCompleter
import loading.FetchRequest

class IndexedRunnable(private val kind: Int, private val request: FetchRequest, private val completer: FutureCompleter) : Runnable {
    override fun run() {
        try {
            completer.set(request.fetch())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
