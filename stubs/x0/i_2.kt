// Stand-in for Compose foundation (androidx.compose.foundation.lazy, shrunk x0.i_2 = LazyListScope; its I(...) is the compiled items call).
package x0

typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
