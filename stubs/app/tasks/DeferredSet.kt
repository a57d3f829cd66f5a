// Stand-in for Firebase components LazySet: providers queued until the set of values is built.
package app.tasks

import app.results.ResultValue

class DeferredSet<T> {
    @JvmField
    var values: MutableSet<T>? = null

    @JvmField
    val providers: MutableSet<ResultValue<T>> = LinkedHashSet()
}
