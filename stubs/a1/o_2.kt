// Stand-in for Jetpack Compose UI (androidx.compose.ui, shrunk a1.o_2 = Modifier, a1.l = Modifier.Companion): a chain of elements; clickable/toggleable elements make nodes, size/padding/background ones are inert.
package a1

interface o_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: o_2): o_2 =
        if (other === l.a || other === Companion) this else CombinedModifier(this, other)
    /** Shrunk name of [then]. */
    fun l(other: o_2): o_2 = then(other)

    /** One element of the chain. */
    interface Element : o_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier (`Modifier`). */
    companion object : o_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: o_2): o_2 = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: o_2, private val inner: o_2) : o_2 {
    override fun <R> foldIn(initial: R, operation: (R, o_2.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun all(predicate: (o_2.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** Modifier.Companion as the compiled code names it (l.a is the empty modifier). */
object l : o_2 {
    @JvmField val a: l = this
    override fun <R> foldIn(initial: R, operation: (R, o_2.Element) -> R): R = initial
    override fun all(predicate: (o_2.Element) -> Boolean): Boolean = true
    override infix fun then(other: o_2): o_2 = other
    override fun toString() = "Modifier"
}

/** An inert element (size, padding, background...): kept in the chain, does nothing. */
data class InertElement(val name: String, val args: List<Any?> = emptyList()) : o_2.Element {
    override fun toString() = name
}
