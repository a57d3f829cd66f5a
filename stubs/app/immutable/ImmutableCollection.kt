// Stand-in for com.google.common.collect.ImmutableCollection (app.immutable.ImmutableCollection): a read-only collection.
package app.immutable

import java.io.Serializable

abstract class ImmutableCollection<E> : java.util.AbstractCollection<E>(), Serializable {

    abstract fun unmodifiableIterator(): UnmodifiableIterator<E>

    override fun iterator(): MutableIterator<E> = unmodifiableIterator()

    /** Copies the elements into [dst] from index 0 and returns how many were written. */
    open fun copyIntoArray(dst: Array<Any?>): Int {
        // Guava's copyIntoArray takes a start offset and returns offset plus count; here writing
        // always begins at 0.
        var index = 0
        for (element in this) dst[index++] = element
        return index
    }

    open fun writeReplace(): Any = SerializedForm(toArray(EMPTY_ARRAY))

    final override fun add(element: E): Boolean = throw UnsupportedOperationException()
    final override fun remove(element: E): Boolean = throw UnsupportedOperationException()
    final override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    final override fun removeAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    final override fun retainAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    final override fun clear(): Unit = throw UnsupportedOperationException()

    companion object {
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
    }
}
