// Stand-in for Firebase components OptionalProvider (a provider set later): value = EMPTY until set, listener waits for it.
package app.tasks

import app.results.ResultValue

class DeferredValue<T> {
    @JvmField
    var value: Any? = EMPTY

    @JvmField
    var listener: Listener<T>? = null

    fun interface Listener<T> {
        fun onResult(provider: ResultValue<T>)
    }

    companion object {
        @JvmField
        val EMPTY = Any()
    }
}
