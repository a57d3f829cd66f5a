// Stand-in for Compose foundation internals under invented names (status.StatusHolder with its status state, status.IdleStatus.DEFAULT).
package status

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StatusHolder(initial: Any?) {
    @JvmField val status: MutableState<Any?> = mutableStateOf(initial)
}

enum class IdleStatus { DEFAULT }
