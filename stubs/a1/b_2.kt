// Stand-in for Jetpack Compose UI (androidx.compose.ui, shrunk a1.b_2): Alignment.Companion constants under their shrunk names.
package a1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.TopCenter
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val q: Alignment.Horizontal = Alignment.End
}
