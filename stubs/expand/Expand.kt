// Stand-in for Compose internals under invented names (expand.ExpandState: the expanded flag; expand.ExpandNode: a node redrawn when it changes).
package expand

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ExpandState(initial: Boolean = false) {
    @JvmField val expanded: MutableState<Boolean> = mutableStateOf(initial)
}

open class ExpandNode
