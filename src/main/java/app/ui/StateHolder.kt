package app.ui

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

/**
 * Up to three states kept together (a level, a colour and its channels, a list...). The caller
 * knows what each slot holds and casts it.
 */
class StateHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any? = null,
    @JvmField val third: Any? = null,
) {
    /** The first slot's current number (0 when it holds no number). */
    fun currentValue(): Float = when (val state = first) {
        is FloatState -> state.floatValue
        is State<*> -> (state.value as? Number)?.toFloat() ?: 0f
        is Number -> state.toFloat()
        else -> 0f
    }
}
