// Stand-in for a merged runnable (kind 15 = run a fetch request and complete its future).
package scheduling

import futures.CompletingRunnable
import futures.FutureCompleter
import loading.FetchRequest

@Suppress("UNUSED_PARAMETER")
class IndexedRunnable(kind: Int, request: FetchRequest, completer: FutureCompleter) : CompletingRunnable(completer, { request.fetch() })
