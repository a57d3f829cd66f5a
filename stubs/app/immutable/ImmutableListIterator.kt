// Stand-in for ImmutableList's indexed list iterator (com.google.common.collect.AbstractIndexedListIterator; app.immutable.ImmutableListIterator).
package app.immutable

/**
 * Unlike Guava, which rejects a start position outside 0..size, this stub accepts any position.
 */
class ImmutableListIterator<E>(private val list: ImmutableList<E>, private var position: Int) :
    UnmodifiableIterator<E>(), MutableListIterator<E> {

    override fun hasNext(): Boolean = position < list.size
    override fun next(): E = if (hasNext()) list[position++] else throw NoSuchElementException()
    override fun hasPrevious(): Boolean = position > 0
    override fun previous(): E = if (hasPrevious()) list[--position] else throw NoSuchElementException()
    override fun nextIndex(): Int = position
    override fun previousIndex(): Int = position - 1
    override fun set(element: E): Unit = throw UnsupportedOperationException()
    override fun add(element: E): Unit = throw UnsupportedOperationException()
}
