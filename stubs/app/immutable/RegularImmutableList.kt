// Stand-in for com.google.common.collect.RegularImmutableList (app.immutable.RegularImmutableList): the first [length] slots of an array.
package app.immutable

@Suppress("UNCHECKED_CAST")
class RegularImmutableList<E>(private val elements: Array<Any?>, private val length: Int) : ImmutableList<E>() {
    override val size: Int get() = length

    override fun get(index: Int): E {
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index $index, size $length")
        return elements[index] as E
    }

    companion object {
        @JvmField
        val EMPTY: RegularImmutableList<Any?> = RegularImmutableList(arrayOfNulls(0), 0)
    }
}
