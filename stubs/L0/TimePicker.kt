// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.B2 = TimePickerState (d() hour, e minute state), L0.a2_2 = TimePickerColors (a..n in Long form), L0.y2_2.g = TimePicker).
package L0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.UiNode

class B2(initialHour: Int = 0, initialMinute: Int = 0, @Suppress("UNUSED_PARAMETER") is24hour: Boolean = true) {
    private val hourState: MutableIntState = mutableIntStateOf(initialHour)
    /** minute state */
    @JvmField val e: O0.h0_2 = mutableIntStateOf(initialMinute) as O0.h0_2
    var hour: Int
        get() = hourState.intValue
        set(v) { hourState.intValue = v }
    var minute: Int
        get() = e.intValue
        set(v) { e.intValue = v }
    /** hour */
    fun d(): Int = hour
}

class a2_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long,
)

object y2_2 {
    /** TimePicker(state, modifier, colors, layoutType) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(state: B2, modifier: a1.o_2?, colors: a2_2?, layoutType: Int, composer: O0.p_2, flags: Int) {
        timePickerNode(state, modifier)
    }
}

/** Records the "timepicker" node of [state] (text "HH:mm"; input("HH:mm") sets the state). */
private fun timePickerNode(state: B2, modifier: a1.o_2?) {
    O0.p_2.requireCurrent().addLeaf(UiNode("timepicker", "%02d:%02d".format(state.hour, state.minute)).also {
        it.value = (state.hour * 60 + state.minute).toFloat()
        it.onInput = { s ->
            val parts = s.split(":")
            state.hour = parts[0].trim().toInt()
            state.minute = parts.getOrNull(1)?.trim()?.toInt() ?: 0
        }
    }, modifier)
}
