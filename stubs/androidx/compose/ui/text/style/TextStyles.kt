// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.style): TextAlign (= T1.g_2), TextDecoration, TextOverflow, ResolvedTextDirection.
package androidx.compose.ui.text.style

typealias TextAlign = T1.g_2

/** A text decoration (nothing draws text here: only the type is used). */
class TextDecoration private constructor()

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
    }
}

enum class ResolvedTextDirection { Ltr, Rtl }
