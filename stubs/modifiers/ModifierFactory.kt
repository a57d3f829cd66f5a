// Stand-in for compose-shimmer's composed factory (modifiers.ModifierFactory, kind 3 = Modifier.shimmer(shimmer)): adds the shimmer element (drawing never runs here).
package modifiers

class ModifierFactory(@JvmField val state: Any?, @JvmField val kind: Int) : (a1.o_2) -> a1.o_2 {
    override fun invoke(p1: a1.o_2): a1.o_2 = p1.then(a1.InertElement("shimmer", listOf(state)))
}
