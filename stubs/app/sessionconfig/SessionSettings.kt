// Stand-in for firebase-sessions settings fetchers (app.sessionconfig FetchHandler/SessionOwner/RetryHandler): nothing to fetch, each step ends at once.
package app.sessionconfig

import kotlin.coroutines.Continuation

class FetchHandler {
    fun fetch(continuation: Continuation<Any?>): Any? = Unit
}

class SessionOwner {
    fun process(continuation: Continuation<Any?>): Any? = Unit
}

class RetryHandler {
    fun retry(a: Any?, b: Any?, continuation: Continuation<Any?>): Any? = Unit
}
