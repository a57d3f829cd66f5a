package app.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State of the advanced settings screen, loaded from prefs by LoadSettingsCoroutine. The option
 * views read and write it under their own row names (mainSwitch, leftValue, ...); those rows
 * write through SettingChangeHandler, which saves the preference NLService reads and then sets the
 * field here. kind is kept from the merged class and selects nothing.
 */
class SettingsState(@JvmField val kind: Int) {
    // Untyped states (Boolean, or Int minutes for the quiet-hours times), as the loader casts them.
    @JvmField val turnOffFlashWhenUsing: MutableState<Any?> = mutableStateOf(false)
    @JvmField val batterySaver: MutableState<Any?> = mutableStateOf(false)
    @JvmField val batterySaverPercent: MutableIntState = mutableIntStateOf(0)
    @JvmField val disturb: MutableState<Any?> = mutableStateOf(false)
    @JvmField val disturbStart: MutableState<Any?> = mutableStateOf(0)
    @JvmField val disturbEnd: MutableState<Any?> = mutableStateOf(0)
    @JvmField val disturbSilent: MutableState<Any?> = mutableStateOf(false)
    @JvmField val disturbVibrate: MutableState<Any?> = mutableStateOf(false)
    @JvmField val disturbRingtone: MutableState<Any?> = mutableStateOf(false)

    // Rows of the quiet-hours options: DND switch, start and end minute of the day, and the three
    // ring-mode toggles (silent, vibrate, ringtone from top to bottom).
    val mainSwitch = SettingRow<Boolean>(disturb, SettingChangeHandler(this, 3))
    val leftValue = SettingRow<Int>(disturbStart, SettingChangeHandler(this, 4))
    val rightValue = SettingRow<Int>(disturbEnd, SettingChangeHandler(this, 5))
    val upperSwitch = SettingRow<Boolean>(disturbSilent, SettingChangeHandler(this, 6))
    val middleSwitch = SettingRow<Boolean>(disturbVibrate, SettingChangeHandler(this, 7))
    val lowerSwitch = SettingRow<Boolean>(disturbRingtone, SettingChangeHandler(this, 8))
}

/**
 * A row's value: read from the state, written through the row's change handler (which saves the
 * preference and then updates the state).
 */
class SettingRow<T>(private val state: MutableState<Any?>, private val onChange: (Any?) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = state.value as T
        set(newValue) {
            onChange(newValue)
        }
}

/** Plain setter call on a state, as SettingChangeHandler and HomeClickAction write it. */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** Plain setter call on an int state, as SettingChangeHandler writes it. */
fun MutableIntState.setIntValue(newValue: Int) {
    intValue = newValue
}
