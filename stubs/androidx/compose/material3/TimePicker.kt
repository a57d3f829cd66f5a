// Stand-in for Compose Material 3 (androidx.compose.material3): TimePicker records a "timepicker" node (text "HH:mm"; input("HH:mm") sets the state); TimePickerState = L0.B2.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UiNode

typealias TimePickerState = L0.B2
typealias TimePickerColors = L0.a2_2

@JvmInline
value class TimePickerLayoutType(val value: Int) {
    companion object {
        val Horizontal = TimePickerLayoutType(0)
        val Vertical = TimePickerLayoutType(1)
    }
}

@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = true): TimePickerState =
    remember { L0.B2(initialHour, initialMinute, is24Hour) }

object TimePickerDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        clockDialColor: Color = Color.Unspecified, selectorColor: Color = Color.Unspecified,
        containerColor: Color = Color.Unspecified, periodSelectorBorderColor: Color = Color.Unspecified,
        clockDialSelectedContentColor: Color = Color.Unspecified, clockDialUnselectedContentColor: Color = Color.Unspecified,
        periodSelectorSelectedContainerColor: Color = Color.Unspecified, periodSelectorUnselectedContainerColor: Color = Color.Unspecified,
        periodSelectorSelectedContentColor: Color = Color.Unspecified, periodSelectorUnselectedContentColor: Color = Color.Unspecified,
        timeSelectorSelectedContainerColor: Color = Color.Unspecified, timeSelectorUnselectedContainerColor: Color = Color.Unspecified,
        timeSelectorSelectedContentColor: Color = Color.Unspecified, timeSelectorUnselectedContentColor: Color = Color.Unspecified,
    ): TimePickerColors = L0.a2_2(clockDialColor.a, selectorColor.a, containerColor.a, periodSelectorBorderColor.a,
        clockDialSelectedContentColor.a, clockDialUnselectedContentColor.a, periodSelectorSelectedContainerColor.a,
        periodSelectorUnselectedContainerColor.a, periodSelectorSelectedContentColor.a, periodSelectorUnselectedContentColor.a,
        timeSelectorSelectedContainerColor.a, timeSelectorUnselectedContainerColor.a, timeSelectorSelectedContentColor.a,
        timeSelectorUnselectedContentColor.a)

    @Composable
    fun layoutType(): TimePickerLayoutType = TimePickerLayoutType.Vertical
}

/** Records the "timepicker" node of [state]. */
@Composable
fun timePickerNode(state: TimePickerState, modifier: Modifier?) {
    O0.p_2.requireCurrent().addLeaf(UiNode("timepicker", "%02d:%02d".format(state.hour, state.minute)).also {
        it.value = (state.hour * 60 + state.minute).toFloat()
        it.onInput = { s ->
            val parts = s.split(":")
            state.hour = parts[0].trim().toInt()
            state.minute = parts.getOrNull(1)?.trim()?.toInt() ?: 0
        }
    }, modifier)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun TimePicker(
    state: TimePickerState,
    modifier: Modifier = Modifier,
    colors: TimePickerColors = TimePickerDefaults.colors(),
    layoutType: TimePickerLayoutType = TimePickerDefaults.layoutType(),
) = timePickerNode(state, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun TimeInput(state: TimePickerState, modifier: Modifier = Modifier, colors: TimePickerColors = TimePickerDefaults.colors()) =
    timePickerNode(state, modifier)
