// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout, shrunk b_2): Modifier.layout { } (inert: layout never runs).
package androidx.compose.ui.layout

object b_2 {
    @JvmStatic
    fun a(modifier: a1.o_2, measure: Ga.c_2): a1.o_2 = modifier.then(a1.InertElement("layout", listOf(measure)))
}
