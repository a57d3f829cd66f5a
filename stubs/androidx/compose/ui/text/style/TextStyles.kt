// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.style): TextAlign (= T1.g_2), TextDecoration, TextOverflow, TextDirection.
package androidx.compose.ui.text.style

typealias TextAlign = T1.g_2

class TextDecoration private constructor(val mask: Int) {
    operator fun plus(decoration: TextDecoration) = TextDecoration(mask or decoration.mask)
    override fun toString() = when (mask) { 0 -> "None"; 1 -> "Underline"; 2 -> "LineThrough"; else -> "Underline+LineThrough" }
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

@JvmInline
value class TextDirection(val value: Int) {
    companion object {
        val Ltr = TextDirection(1)
        val Rtl = TextDirection(2)
        val Content = TextDirection(3)
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}

enum class ResolvedTextDirection { Ltr, Rtl }
