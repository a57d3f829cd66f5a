// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.style, shrunk T1.g_2 = TextAlign): value class over Int (3 = Center).
package T1

@JvmInline
value class g_2(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }
    companion object {
        val Center = g_2(3)
        val End = g_2(6)
        val Unspecified = g_2(Int.MIN_VALUE)
    }
}
