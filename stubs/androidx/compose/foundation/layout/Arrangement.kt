// Stand-in for Compose foundation (androidx.compose.foundation.layout): Arrangement values (layout does nothing, so they are plain values).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)
    }
    interface Vertical {
        val spacing: Dp get() = Dp(0f)
    }
    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = w0.i_2(space, true, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = w0.i_2(space, true, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = w0.i_2(space, false, alignment)
    fun aligned(alignment: Alignment.Horizontal): Horizontal = w0.i_2(Dp(0f), true, alignment)
    fun aligned(alignment: Alignment.Vertical): Vertical = w0.i_2(Dp(0f), false, alignment)

    object Absolute {
        val Left: Horizontal = Named("AbsoluteLeft")
        val Right: Horizontal = Named("AbsoluteRight")
        val Center: Horizontal = Named("AbsoluteCenter")
        val SpaceBetween: Horizontal = Named("AbsoluteSpaceBetween")
        fun spacedBy(space: Dp): HorizontalOrVertical = w0.i_2(space, false, null)
    }
}
