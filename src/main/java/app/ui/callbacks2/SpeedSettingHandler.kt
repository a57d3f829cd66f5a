package app.ui.callbacks2

import app.weather.PrefUtils
import led.TextLedState
import kotlin.math.roundToInt

/**
 * Change of a flash timing slider (milliseconds): variant 0 the call flash speed (onDuration,
 * pref phoneSpeed, read by IncomingCallsReceiver), 1 the notification flash speed (offDuration,
 * notificationSpeed) and any other the notification flash duration (cycleDuration,
 * notificationTime), both read by NLService.
 */
class SpeedSettingHandler(
    private val state: TextLedState,
    private val variant: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val ms = value.roundToInt()
        val key = when (variant) {
            0 -> {
                state.onDuration.intValue = ms
                "phoneSpeed"
            }
            1 -> {
                state.offDuration.intValue = ms
                "notificationSpeed"
            }
            else -> {
                state.cycleDuration.intValue = ms
                "notificationTime"
            }
        }
        PrefUtils.instance.prefs.edit()?.putInt(key, ms)?.apply()
    }
}
