// Stand-in for a Vungle worker runnable (shrunk com.vungle.ads.internal.util.i_2; kind 7 = run the fetch and complete its future).
package com.vungle.ads.internal.util

import fetching.FetchOperation
import futures.CompletingRunnable
import futures.FutureCompleter

@Suppress("UNUSED_PARAMETER")
class i_2(kind: Int, operation: FetchOperation, completer: FutureCompleter) : CompletingRunnable(completer, { operation.work() })
