// Stand-in for ImmutableList.ReverseImmutableList (app.immutable.ReverseImmutableList): a reversed view.
package app.immutable

class ReverseImmutableList<E>(private val forward: ImmutableList<E>) : ImmutableList<E>() {
    override val size: Int get() = forward.size

    override fun get(index: Int): E {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return forward[size - 1 - index]
    }

    override fun reverse(): ImmutableList<E> = forward
}
