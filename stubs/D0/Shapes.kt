// Stand-in for Compose foundation shapes (androidx.compose.foundation.shape, shrunk D0.d_2 = RoundedCornerShape, D0.e_2 = its factory bag: e_2.a = CircleShape, e_2.a(dp) = RoundedCornerShape(dp)).
package D0

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape: one corner size in dp (or a percent when [percent] >= 0). */
class d_2(val size: Dp = Dp(0f)) : Shape {
    var percent: Int = -1
        internal set
    override fun toString() = if (percent >= 0) "RoundedCornerShape($percent%)" else "RoundedCornerShape($size)"
}

object e_2 {
    /** CircleShape */
    @JvmField val a: d_2 = d_2().also { it.percent = 50 }
    /** RoundedCornerShape(size dp) */
    @JvmStatic fun a(size: Float): d_2 = d_2(Dp(size))
}
