// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics, shrunk h1.r_2 / h1.M_2): RectangleShape (a), Color(long) (d) and the graphics-layer scope type.
package h1

import androidx.compose.ui.graphics.Shape

object r_2 {
    @JvmField val a: Shape = androidx.compose.ui.graphics.RectangleShape
    /** Color(argb Long) as the compiled code's Long form. */
    @JvmStatic fun d(color: Long): Long = color and 0xFFFFFFFFL
}

/** GraphicsLayerScope as the compiled layer blocks see it (g = alpha, j = scale). Never called: drawing does nothing. */
interface M_2 {
    fun g(alpha: Float)
    fun j(scale: Float)
}
