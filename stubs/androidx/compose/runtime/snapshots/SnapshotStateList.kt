// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.snapshots): observable list (reads recorded, changes recompose readers).
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateObjectBase

/** mutableStateListOf(); also the shrunk Y0.r_2 the compiled code casts to. */
class SnapshotStateList<T> : Y0.r_2, MutableList<T>, RandomAccess {
    private val tracker = Tracker()
    private val items = ArrayList<T>()

    private inner class Tracker : StateObjectBase() {
        fun read() = recordRead()
        fun changed() = notifyChanged()
    }

    private fun <R> read(block: () -> R): R { tracker.read(); return block() }
    private fun <R> write(block: () -> R): R { val r = block(); tracker.changed(); return r }

    override val size: Int get() = read { items.size }
    override fun isEmpty() = read { items.isEmpty() }
    override fun contains(element: T) = read { items.contains(element) }
    override fun containsAll(elements: Collection<T>) = read { items.containsAll(elements) }
    override fun get(index: Int): T = read { items[index] }
    override fun indexOf(element: T) = read { items.indexOf(element) }
    override fun lastIndexOf(element: T) = read { items.lastIndexOf(element) }
    override fun iterator(): MutableIterator<T> = listIterator()
    override fun listIterator(): MutableListIterator<T> = listIterator(0)
    /**
     * The iterator walks a copy, so set, add or remove through it leaves this list unchanged,
     * unlike Compose's SnapshotStateList, whose iterator writes back.
     */
    override fun listIterator(index: Int): MutableListIterator<T> = read { ArrayList(items).listIterator(index) }
    /**
     * This returns a copy rather than a view, so writes to it never reach this list, whereas
     * Compose's subList writes through.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = read { ArrayList(items.subList(fromIndex, toIndex)) }
    override fun add(element: T) = write { items.add(element) }
    override fun add(index: Int, element: T) = write { items.add(index, element) }
    override fun addAll(index: Int, elements: Collection<T>) = write { items.addAll(index, elements) }
    override fun addAll(elements: Collection<T>) = write { items.addAll(elements) }
    override fun clear() = write { items.clear() }
    override fun remove(element: T) = write { items.remove(element) }
    override fun removeAll(elements: Collection<T>) = write { items.removeAll(elements.toSet()) }
    override fun removeAt(index: Int): T = write { items.removeAt(index) }
    override fun retainAll(elements: Collection<T>) = write { items.retainAll(elements.toSet()) }
    override fun set(index: Int, element: T): T = write { items.set(index, element) }
    override fun equals(other: Any?) = other is List<*> && read { items == other }
    override fun hashCode() = read { items.hashCode() }
    override fun toString() = read { items.toString() }
}
