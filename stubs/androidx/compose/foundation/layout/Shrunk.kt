// Stand-in for Compose foundation (androidx.compose.foundation.layout, shrunk d_2 = SizeKt, b_2 = PaddingKt/aspectRatio, c_2 = BoxScopeInstance holder) as the compiled code calls them (sizes in dp floats, default masks).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment

object d_2 {
    /** fillMaxSize(fraction) */
    @JvmStatic fun b(modifier: a1.o_2, fraction: Float): a1.o_2 = modifier.then(a1.InertElement("fillMaxSize", listOf(fraction)))
    /** fillMaxWidth(fraction) */
    @JvmStatic fun c(modifier: a1.o_2, fraction: Float): a1.o_2 = modifier.then(a1.InertElement("fillMaxWidth", listOf(fraction)))
    /** height(dp) */
    @JvmStatic fun d(modifier: a1.o_2, height: Float): a1.o_2 = modifier.then(a1.InertElement("height", listOf(height)))
    /** size(dp) */
    @JvmStatic fun h(modifier: a1.o_2, size: Float): a1.o_2 = modifier.then(a1.InertElement("size", listOf(size)))
    /** width(dp) */
    @JvmStatic fun k(modifier: a1.o_2, width: Float): a1.o_2 = modifier.then(a1.InertElement("width", listOf(width)))
}

object b_2 {
    /** aspectRatio(ratio) */
    @JvmStatic fun b(modifier: a1.o_2, ratio: Float): a1.o_2 = modifier.then(a1.InertElement("aspectRatio", listOf(ratio)))
    /** padding(all) */
    @JvmStatic fun f(modifier: a1.o_2, all: Float): a1.o_2 = modifier.then(a1.InertElement("padding", listOf(all)))
    /** padding(horizontal, vertical) */
    @JvmStatic fun g(modifier: a1.o_2, horizontal: Float, vertical: Float): a1.o_2 =
        modifier.then(a1.InertElement("padding", listOf(horizontal, vertical)))
    /** padding(horizontal, vertical) with a default mask (1: horizontal = 0, 2: vertical = 0) */
    @JvmStatic fun h(modifier: a1.o_2, horizontal: Float, vertical: Float, mask: Int): a1.o_2 =
        g(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    /** padding(start, top, end, bottom) with a default mask (bits 1, 2, 4, 8: that side = 0) */
    @JvmStatic fun i(modifier: a1.o_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): a1.o_2 =
        modifier.then(a1.InertElement("padding", listOf(
            if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)))
}

/** BoxScopeInstance holder: c_2.a.b(modifier, alignment) = align. */
class c_2 private constructor() : BoxScope {
    fun b(modifier: a1.o_2, alignment: Alignment): a1.o_2 = modifier.then(a1.InertElement("align", listOf(alignment)))
    companion object {
        @JvmField val a = c_2()
    }
}
