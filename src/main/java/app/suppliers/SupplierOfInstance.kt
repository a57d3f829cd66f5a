/*
 * Wraps one fixed value as a serializable Supplier that always returns it, equal to another
 * wrapper of an equal value.
 */
package app.suppliers

import java.io.Serializable
import java.util.Arrays

class SupplierOfInstance<T : Any?>(
    @JvmField
    val instance: T
) : Supplier<T>, Serializable {

    override fun get(): T = instance

    override fun equals(other: Any?): Boolean = when (other) {
        is SupplierOfInstance<*> -> instance == other.instance
        else -> false
    }

    /**
     * Hashes a one-element array, so a null value hashes to 31 (31 * 1 + 0).
     */
    override fun hashCode(): Int = Arrays.hashCode(arrayOf<Any?>(instance))

    override fun toString(): String = "Suppliers.ofInstance($instance)"

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
