package led

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import state.MutableStateHolder

/**
 * State shared by the home screen and the LED screens. [kind] is kept from the merged class:
 * the home screen's copy (kind 1) uses the alert switches and the selected-app count, the LED
 * screens' copy the text, colours, size, speed, direction and flash timings.
 */
class TextLedState(@JvmField val kind: Int) {
    // Home: call and notification alert switches.
    @JvmField val callEnabled: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val notificationEnabled: MutableState<Boolean> = mutableStateOf(false)

    /** The switches as the alert cards read them: primary = call, secondary = notification. */
    val primaryEnabled: MutableState<Boolean> get() = callEnabled
    val secondaryEnabled: MutableState<Boolean> get() = notificationEnabled

    /** The call switch as the phone-permission result writes it. */
    @JvmField val state: MutableStateHolder = MutableStateHolder(callEnabled)

    /** Number of apps chosen for notification flashes. */
    @JvmField val selectedAppCount: MutableIntState = mutableIntStateOf(0)

    // LED text screen.
    @JvmField val text: LedField<String> = LedField("")
    @JvmField val background: LedField<Any?> = LedField(null)
    @JvmField val textColor: LedField<Any?> = LedField(null)
    @JvmField val textSize: LedFloatField = LedFloatField(48f)
    @JvmField val speed: LedIntField = LedIntField(1000)
    @JvmField val direction: LedField<layout.TextDirection?> = LedField(null)

    // Flash timings in ms: call flash speed (phoneSpeed), notification flash speed
    // (notificationSpeed) and notification flash time (notificationTime).
    @JvmField val onDuration: MutableIntState = mutableIntStateOf(500)
    @JvmField val offDuration: MutableIntState = mutableIntStateOf(500)
    @JvmField val cycleDuration: MutableIntState = mutableIntStateOf(2000)

    /** The speed panel's rows: summary (number of chosen apps), speed row, time row. */
    val summaryState: MutableIntState get() = selectedAppCount
    val firstState: MutableIntState get() = offDuration
    val secondState: MutableIntState get() = cycleDuration
}

/** One LED setting; written with setValue by the settings loader, read through [state]. */
class LedField<T>(initial: T) {
    @JvmField val state: MutableState<T> = mutableStateOf(initial)
    fun getValue(): T = state.value
    fun setValue(value: T) {
        state.value = value
    }
}

class LedFloatField(initial: Float) {
    @JvmField val state: MutableFloatState = mutableFloatStateOf(initial)
    fun getFloat(): Float = state.floatValue
    fun setFloat(value: Float) {
        state.floatValue = value
    }
}

class LedIntField(initial: Int) {
    @JvmField val state: MutableIntState = mutableIntStateOf(initial)
    fun getInt(): Int = state.intValue
    fun setInt(value: Int) {
        state.intValue = value
    }
}
