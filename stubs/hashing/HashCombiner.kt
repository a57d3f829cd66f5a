// Stand-in for a compiled hashCode helper (hashing.HashCombiner.combine(value, hash, 31) = (hash + value.hashCode()) * 31).
package hashing

object HashCombiner {
    @JvmStatic fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
