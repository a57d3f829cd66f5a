// Stand-in for Jetpack Compose UI (androidx.compose.ui.unit, shrunk A4.a_2): IntSize(width, height) as its packed Long.
package A4

object a_2 {
    @JvmStatic
    fun d(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue
}
