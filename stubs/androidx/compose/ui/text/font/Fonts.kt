// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.font): FontWeight, FontStyle, FontFamily (values only).
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, unlike Compose, which throws outside 1..1000.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"
}

@JvmInline
value class FontStyle(val value: Int)

open class FontFamily(val name: String) {
    override fun toString() = "FontFamily($name)"
}
