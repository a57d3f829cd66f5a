// Stand-in for Compose foundation (androidx.compose.foundation.layout): Arrangement values (layout does nothing, so they are plain values).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
    /**
     * Unlike Compose, Horizontal and Vertical declare no arrange method here, so an arrangement is
     * only a value.
     */
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    val Start: Horizontal = Named("Start")
    val Top: Vertical = Named("Top")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = w0.i_2(space, true, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = w0.i_2(space, true, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = w0.i_2(space, false, alignment)
}
