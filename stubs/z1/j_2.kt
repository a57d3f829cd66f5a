// Stand-in for Jetpack Compose UI (androidx.compose.ui.node, shrunk z1.j_2 = ComposeUiNode.Companion): the node setters the compiled layouts apply through O0.q_2.X; SetModifier (c) records clickable modifiers, the others are inert.
package z1

/** A node setter (applied with the composer standing for the node). */
typealias i_2 = Function2<O0.p_2, Any?, Unit>

/** A node constructor. */
typealias o_2 = Function0<Any?>

object j_2 {
    /** Constructor */
    @JvmField val b: o_2 = { null }
    /** SetModifier */
    @JvmField val c: i_2 = { composer, modifier -> composer.setNodeModifier(modifier as a1.o_2) }
    /** SetResolvedCompositionLocals */
    @JvmField val d: i_2 = { _, _ -> }
    /** SetMeasurePolicy */
    @JvmField val e: i_2 = { _, _ -> }
    /** SetCompositeKeyHash */
    @JvmField val f: i_2 = { _, _ -> }
}
