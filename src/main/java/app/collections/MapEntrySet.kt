/*
 * Mutable set of map entries whose contains and remove are final and routed to matchesEntry and
 * removeEntry for subclasses to define.
 */
package app.collections

abstract class MapEntrySet() : AbstractMutableSet<Map.Entry<*, *>>() {
    constructor(variant: Int) : this()

    final override fun contains(element: Map.Entry<*, *>): Boolean = matchesEntry(element)
    final override fun remove(element: Map.Entry<*, *>): Boolean = removeEntry(element)
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean = super.remove(entry)
    abstract fun matchesEntry(entry: Map.Entry<*, *>): Boolean
}
