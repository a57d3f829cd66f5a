/*
 * A read-only, index-based list whose subclasses supply only size and get(index), and every read
 * path here (search, iteration, equality, hashing, copying) is built from those two. The
 * index-taking mutators throw UnsupportedOperationException. Reverse and sub-range views wrap this
 * list rather than copying it. Serialization always goes through a SerializedForm holding a
 * snapshot array.
 */
package app.immutable

import app.collect.Iterators
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.util.RandomAccess

@Suppress("UNCHECKED_CAST")
abstract class ImmutableList<E> : ImmutableCollection<E>(), MutableList<E>, RandomAccess {
  /**
   * Writes elements 0 until size into dst in order and returns that count, so dst must have at
   * least size slots or the write throws ArrayIndexOutOfBoundsException.
   */
  open override fun copyIntoArray(dst: Array<Any?>): Int {
    val size = size
    repeat(size) { index -> dst[index] = get(index) }
    return size
  }

  override fun listIterator(): MutableListIterator<E> = listIterator(0)

  override fun contains(element: E): Boolean = indexOf(element) >= 0

  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is List<*>) return false
    val size = size
    if (size != other.size) return false
    // The repeat returns false at the first mismatch, and .let { true } is reached only if every
    // index matched; lists without RandomAccess are compared by walking both iterators instead.
    return if (other is RandomAccess)
      repeat(size) { index ->
        if (get(index) != other[index]) return false
      }.let { true }
    else Iterators.elementsEqual(iterator(), other.iterator())
  }

  final override fun hashCode(): Int {
    var hashCode = 1
    // Uses the java.util.List hash formula so equal lists hash alike; for example, [1, 2] gives 31
    // * (31 * 1 + 1) + 2 = 994.
    repeat(size) { index -> hashCode = 31 * hashCode + get(index)!!.hashCode() }

    return hashCode
  }

  /**
   * A null element is never searched for and always yields -1; otherwise the first matching index
   * scanning forward is returned.
   */
  override fun indexOf(element: E): Int = if (element == null) -1 else run {
    for (index in 0 until size) if (element == get(index)) return index

    -1
  }

  override fun iterator(): MutableIterator<E> = listIterator(0)
  override fun listIterator(index: Int): ImmutableListIterator<E> {
    com.facebook.appevents.h_2.n(index, size)
    // All empty lists share the single EMPTY_ITERATOR instead of allocating a new one.
    return if (isEmpty()) EMPTY_ITERATOR as ImmutableListIterator<E> else ImmutableListIterator(this, index)
  }
  override fun lastIndexOf(element: E): Int = if (element == null) -1 else run {
    // Scanning backwards makes the first hit the last occurrence.
    for (index in size - 1 downTo 0) if (element == get(index)) return index

    -1
  }

  /**
   * Lists of zero or one element are their own reverse, so no wrapper is made.
   */
  open fun reverse(): ImmutableList<E> = if (size <= 1) this else ReverseImmutableList(this)
  override fun subList(fromInclusive: Int, toExclusive: Int): ImmutableList<E> {
    com.facebook.appevents.h_2.o(fromInclusive, toExclusive, size)
    // With size 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and subList(1, 3)
    // wraps this list from index 1 with length 2.
    return (toExclusive - fromInclusive).let { length ->
      when (length) {
        size -> this
        0 -> RegularImmutableList.EMPTY as ImmutableList<E>
        else -> ImmutableSubList(this, fromInclusive, length)
      }
    }
  }

  @Throws(InvalidObjectException::class)
  private fun readObject(stream: ObjectInputStream): Unit = throw InvalidObjectException("Use SerializedForm")
  open override fun writeReplace(): Any = SerializedForm(toArray(EMPTY_ARRAY))

  final override fun unmodifiableIterator(): UnmodifiableIterator<E> = listIterator(0)
  final override fun add(index: Int, element: E): Unit = throw UnsupportedOperationException()
  final override fun addAll(fromInclusive: Int, elements: Collection<E>): Boolean = throw UnsupportedOperationException()
  final override fun removeAt(index: Int): E = throw UnsupportedOperationException()
  final override fun set(index: Int, element: E): E = throw UnsupportedOperationException()

  companion object {
    @JvmField
    val EMPTY_ITERATOR: ImmutableListIterator<Any?> = ImmutableListIterator(RegularImmutableList.EMPTY, 0)

    @JvmStatic
    fun <E> ofArray(length: Int, elements: Array<Any?>): RegularImmutableList<E> = if (length == 0) RegularImmutableList.EMPTY as RegularImmutableList<E> else RegularImmutableList(elements, length)
  }
}
