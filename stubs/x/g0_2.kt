// Stand-in for Compose foundation (androidx.compose.foundation, shrunk x.g0_2 = ScrollState).
package x

typealias g0_2 = androidx.compose.foundation.ScrollState
