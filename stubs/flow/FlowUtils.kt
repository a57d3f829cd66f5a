// Stand-in for kotlinx.coroutines.flow's StateFlow builders under the invented name flow.FlowUtils: mutable(v) / mutableStateFlow(v) = MutableStateFlow(v).
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object FlowUtils {
    @JvmStatic
    fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
