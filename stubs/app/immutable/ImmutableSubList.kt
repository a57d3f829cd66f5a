// Stand-in for ImmutableList.SubList (app.immutable.ImmutableSubList): [length] elements of [parent] from [offset].
package app.immutable

class ImmutableSubList<E>(private val parent: ImmutableList<E>, private val offset: Int, private val length: Int) :
    ImmutableList<E>() {
    override val size: Int get() = length

    override fun get(index: Int): E {
        if (index < 0 || index >= length) throw IndexOutOfBoundsException("index $index, size $length")
        return parent[offset + index]
    }
}
