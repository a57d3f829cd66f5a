// Stand-in for a Vungle worker runnable (shrunk com.vungle.ads.internal.util.i_2; kind 7 = run the fetch and complete its future).
package com.vungle.ads.internal.util

import fetching.FetchOperation
import futures.FutureCompleter

class i_2(private val kind: Int, private val operation: FetchOperation, private val completer: FutureCompleter) : Runnable {
    override fun run() {
        try {
            completer.set(operation.work())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
