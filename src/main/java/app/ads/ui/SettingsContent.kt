package app.ads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.ComposeLambda
import app.screen.ScreenContent
import app.theme.appTextStyle
import app.ui.callbacks2.SliderSection
import app.ui.callbacks2.TimeTextFormatter
import app.ui.util.clickableItem
import com.pridatra.flaskalert.R
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The state of the alert cards: the home screen's switches and flash timings (primaryEnabled =
 * call alert, secondaryEnabled = notification alert).
 */
typealias SettingsState = led.TextLedState

/**
 * Content of the call alert card: the call flash speed and its slider (200..2000 ms, the
 * speed-slider body variant 0, saved as phoneSpeed).
 */
@Composable
fun PrimarySettingContent(state: SettingsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.padding(vertical = 6.dp).fillMaxWidth().height(1.dp)
                .background(Color.White.copy(alpha = 0.06f), RectangleShape),
        )
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.speed_flash), style = appTextStyle(400, 14))
            Text(
                stringResource(R.string.format_ms, state.onDuration.intValue),
                modifier = Modifier.padding(start = 10.dp),
                color = Color.LightGray,
                style = appTextStyle(400, 14),
            )
        }
        SliderSection(state, 0).invoke(currentComposer, 0)
    }
}

/**
 * Content of the notification alert card: the "select apps" row (with the number of chosen apps)
 * that opens the app list, then the notification flash speed and duration sliders.
 */
@Composable
fun SecondarySettingContent(onSecondaryAction: () -> Unit, state: SettingsState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ComposeLambda(2, onSecondaryAction, state).invoke(null, currentComposer, 0)
    }
}

/**
 * The time picker card (the screen-content body kind 0) in a dialog while [show] is true:
 * dismiss calls [onDismiss], confirm passes the picked hour and minute to [onConfirm].
 */
@Composable
fun TimePickerDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    hour: Int,
    minute: Int,
    onConfirm: (Int, Int) -> Unit,
) {
    if (!show) return
    Dialog(onDismissRequest = onDismiss) {
        val pickerState = remember(hour, minute) { L0.B2(hour, minute, true) }
        ScreenContent(pickerState, onDismiss, { h: Int, m: Int -> onConfirm(h, m) }).invoke(currentComposer, 0)
    }
}

/** Minutes of the day as "hh:mm" (125 gives "02:05"). */
fun formatTimeOfDay(time: Int): String = TimeTextFormatter(time, 0).invoke() as String

/** The minute part of a time in minutes of the day. */
fun minuteOf(time: Int): Int = TimeTextFormatter(time, 1).invoke() as Int

/** The hour part of a time in minutes of the day. */
fun hourOf(time: Int): Int = TimeTextFormatter(time, 2).invoke() as Int

/** The lock-screen clock's time, e.g. "07:45" (the app's StateAccessor kind 6 pattern). */
fun formatClockTime(date: Date): String = app.weather.DateUtils.formatDate("HH:mm", date)

/** The lock-screen clock's date, e.g. "Mon, December 16" (StateAccessor's other kinds: English). */
fun formatClockDate(date: Date): String = app.weather.DateUtils.formatDate("EEE, MMMM dd", date)

/** Keeps the clock's date current: a new value at the start of every minute, until cancelled. */
suspend fun updateClock(currentDate: MutableState<Date>) {
    while (true) {
        val now = System.currentTimeMillis()
        delay(60_000L - now % 60_000L)
        currentDate.value = Date()
    }
}

/** A whole card that reacts to a tap (the app's [clickableItem]). */
fun Modifier.clickableRow(onClick: () -> Unit): Modifier = clickableItem(onClick)

/** A small tappable element (the expand chevron, the time row): the app's [clickableItem]. */
fun Modifier.plainClickable(onClick: () -> Unit): Modifier = clickableItem(onClick)

/** Switch colours of the settings cards: white thumb on an accent track when on. */
@Composable
fun switchColors(accent: Color): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = Color.White,
    checkedTrackColor = accent,
    uncheckedThumbColor = Color.LightGray,
    uncheckedTrackColor = Color.DarkGray,
)
