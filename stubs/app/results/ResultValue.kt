// Stand-in for Firebase components inject Provider (get() gives the component).
package app.results

fun interface ResultValue<T> {
    fun get(): T
}
