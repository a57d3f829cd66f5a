// Stand-in for Compose foundation (androidx.compose.foundation.shape): RoundedCornerShape (= D0.d_2), CircleShape (values only: drawing does nothing).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = D0.d_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = D0.d_2(size, size, size, size)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = D0.d_2().also { it.percent = percent }

val CircleShape: RoundedCornerShape get() = D0.e_2.a
