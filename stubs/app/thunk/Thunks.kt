// Stand-in for compiled library lambdas/holders in app.thunk (JobOwner, IndexedLambda = a lazy-list key by index, ResultHandler = an activity-result callback).
package app.thunk

interface JobOwner {
    val job: kotlinx.coroutines.Job?
}

class IndexedLambda(@JvmField val kind: Int, @JvmField val key: Any?, @JvmField val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as? (Any?) -> Any?)?.invoke(items[index]) ?: index
}

fun interface ResultHandler {
    fun invoke(result: Any?)
}
