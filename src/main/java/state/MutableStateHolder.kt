package state

import androidx.compose.runtime.MutableState

/** A state read and written through plain getValue/setValue calls. */
class MutableStateHolder(private val state: MutableState<*>) {
    fun getValue(): Any? = state.value

    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
