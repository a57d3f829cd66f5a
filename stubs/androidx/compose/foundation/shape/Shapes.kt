// Stand-in for Compose foundation (androidx.compose.foundation.shape): RoundedCornerShape (= D0.d_2), CircleShape (values only: drawing does nothing).
package androidx.compose.foundation.shape

typealias RoundedCornerShape = D0.d_2

fun RoundedCornerShape(percent: Int): RoundedCornerShape = D0.d_2().also { it.percent = percent }

val CircleShape: RoundedCornerShape get() = D0.e_2.a
