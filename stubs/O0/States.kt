// Stand-in for Jetpack Compose runtime (androidx.compose.runtime, shrunk O0.Y0_2/d0_2/k0_2/h0_2/g0_2/o0_2): the state shapes the compiled code casts to (all served by the snapshot state implementations).
package O0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.StateObjectBase

// The compiled code uses these shapes without type arguments, so their value is Any?; the
// generic MutableState<T> the named API returns is this same object.

/** State (value). */
interface Y0_2 : State<Any?>

/** MutableState (value). */
interface d0_2 : MutableState<Any?>, Y0_2

/** MutableState (value, setValue(v)): the base of every mutableStateOf() state. */
abstract class k0_2 : StateObjectBase(), d0_2 {
    @JvmName("setValueDirect")
    fun setValue(newValue: Any?) { value = newValue }
}

/** MutableIntState: h() reads, i(v) writes. */
interface h0_2 : MutableIntState {
    fun h(): Int = intValue
    fun i(value: Int) { intValue = value }
}

/** MutableFloatState: h() reads, i(v) writes. */
interface g0_2 : MutableFloatState {
    fun h(): Float = floatValue
    fun i(value: Float) { floatValue = value }
}

/** PersistentCompositionLocalMap: the locals in force (composer.m()). */
class o0_2(private val values: Map<CompositionLocal<*>, Any?>) : CompositionLocalMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue
}
