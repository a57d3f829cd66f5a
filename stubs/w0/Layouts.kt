// Stand-in for Compose foundation layout (androidx.compose.foundation.layout, shrunk w0.*): Arrangement (m), spaced arrangement (i_2), measure-policy factories (z_2 column, a0_2 row, r_2 box), weight (c0_2), insets padding (C_2, m0_2, n0_2).
package w0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy / aligned: a space and an optional alignment. */
class i_2(val space: Dp, val rtlMirror: Boolean, val alignment: Any?) : Arrangement.HorizontalOrVertical {
    override fun toString() = "Arrangement#spacedAligned($space, $alignment)"
}

/** The alignment constant the compiled SpacedAligned receives. */
object k_2 {
    @JvmField val c: Any? = Alignment.CenterVertically
}

/** Arrangement as the compiled code names it. */
object m {
    /** Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Top */
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    /** spacedBy(space, horizontal alignment) */
    @JvmStatic fun g(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = i_2(Dp(space), true, alignment)
    /** spacedBy(space, vertical alignment) */
    @JvmStatic fun h(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = i_2(Dp(space), false, alignment)
    fun h(space: Dp, alignment: Alignment.Vertical): Arrangement.Vertical = i_2(space, false, alignment)
}

/** The column measure policy type. */
class B_2(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal) :
    x1.NamedPolicy("Column", listOf(vertical, horizontal))

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, flags) */
object z_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: O0.p_2, flags: Int): B_2 = B_2(vertical, horizontal)
}

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, flags) */
object a0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: O0.p_2, flags: Int): x1.K_2 =
        x1.NamedPolicy("Row", listOf(horizontal, vertical))
}

/** box measure policy (alignment, propagateMinConstraints) */
object r_2 {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): x1.K_2 =
        x1.NamedPolicy("Box", listOf(alignment, propagateMinConstraints))
}

/** RowScope/ColumnScope weight(modifier, weight) */
object c0_2 {
    @JvmStatic
    fun b(modifier: a1.o_2, weight: Float): a1.o_2 = modifier.then(a1.InertElement("weight", listOf(weight)))
}

/** windowInsetsPadding (navigation bars) */
object C_2 {
    @JvmStatic
    fun a(modifier: a1.o_2): a1.o_2 = modifier.then(a1.InertElement("navigationBarsPadding"))
}

/** A composed insets-padding factory. */
class m0_2 : (a1.o_2) -> a1.o_2 {
    override fun invoke(p1: a1.o_2): a1.o_2 = p1.then(a1.InertElement("insetsPadding"))
}

/** A composed insets-padding factory (kind picks the insets). */
class n0_2(val kind: Int) : (a1.o_2) -> a1.o_2 {
    override fun invoke(p1: a1.o_2): a1.o_2 = p1.then(a1.InertElement("insetsPadding", listOf(kind)))
}
