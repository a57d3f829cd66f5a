// Stand-in for Jetpack Compose UI (androidx.compose.ui, shrunk a1.p_2): materializeModifier(composer, modifier) resolves composed modifiers.
package a1

object p_2 {
    @JvmStatic
    fun e(composer: O0.p_2, modifier: o_2): o_2 = composer.materialize(modifier)
}
