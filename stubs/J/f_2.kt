// Stand-in for Compose foundation (androidx.compose.foundation, shrunk J.f_2 = BorderKt): p(modifier, width dp, color, shape) = Modifier.border.
package J

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic
    fun p(modifier: a1.o_2, width: Float, color: Long, shape: Shape): a1.o_2 =
        modifier.then(BorderModifierNodeElement(Dp(width), SolidColor(h1.w_2(color)), shape))
}
