// Stand-in for Compose foundation (androidx.compose.foundation, shrunk a_2): background(modifier, color, shape), its default form, and clickable$default as the compiled code calls them.
package androidx.compose.foundation

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape) with a default mask (2: shape = RectangleShape) */
    @JvmStatic
    fun a(modifier: a1.o_2, color: Long, shape: Shape?, mask: Int): a1.o_2 =
        b(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: a1.o_2, color: Long, shape: Shape): a1.o_2 =
        modifier.then(a1.InertElement("background", listOf(h1.w_2(color), shape)))

    /** clickable(enabled, onClickLabel, onClick) with a default mask (1: enabled = true) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: a1.o_2, enabled: Boolean, onClickLabel: Any?, onClick: Function0<*>, mask: Int): a1.o_2 =
        modifier.then(ClickableElement({ O0.call0(onClick) }, if (mask and 1 != 0) true else enabled, onClickLabel as? String))
}
