/*
 * Draws two settings sections in Compose, each a full-width, centred column that opens with a
 * faint divider 1 dp high. The percent section shows a label and the current battery saver percent
 * in the accent colour above a slider. The switch section shows a do-not-disturb toggle, a start
 * and end time pair sharing the row width, a second divider and three mode toggles. The toggles
 * and number rows read their values from SettingsState and write user changes straight back, so
 * recomposition follows those values.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.SettingsNumberRow
import app.components.SettingsToggleRow
import app.ui.AppColors
import app.ui.appTextStyle
import com.pridatra.flaskalert.R

/**
 * Opt-in is needed because LocalMinimumInteractiveComponentEnforcement is experimental in Material
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.PercentOptionContent(state: SettingsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Thin divider line
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.06f), RectangleShape),
        )
        // Label and value sit side by side, with the value 10 dp after the label; a percent of 40
        // reads as 40%.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.percent_battery), style = appTextStyle(400, 14))
            Text(
                "${state.batterySaverPercent.intValue}%",
                modifier = Modifier.padding(start = 10.dp),
                color = AppColors.accent,
                style = appTextStyle(400, 14),
            )
        }
        // Turning off minimum interactive size enforcement lets the slider keep its own height
        // instead of being padded out to the minimum touch target.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PercentSlider(state)
        }
    }
}

@Composable
fun ColumnScope.SwitchOptionsContent(state: SettingsState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Thin divider line
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.06f), RectangleShape),
        )
        // Each toggle gets the current value and a lambda that writes the new value back, so the
        // shown state comes from SettingsState.
        SettingsToggleRow(R.string.do_not_disturb, state.mainSwitch.value) { state.mainSwitch.value = it }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Giving both rows weight(1f) splits the width left after the 24 dp gap equally
            // between start and end time.
            SettingsNumberRow(Modifier.weight(1f), R.string.start_time, state.leftValue.value) { state.leftValue.value = it }
            SettingsNumberRow(Modifier.weight(1f), R.string.end_time, state.rightValue.value) { state.rightValue.value = it }
        }
        // A second divider separates the do-not-disturb group from the three mode toggles.
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.06f), RectangleShape),
        )
        SettingsToggleRow(R.string.silent_mode, state.upperSwitch.value) { state.upperSwitch.value = it }
        SettingsToggleRow(R.string.vibrate_mode, state.middleSwitch.value) { state.middleSwitch.value = it }
        SettingsToggleRow(R.string.ringtone_mode, state.lowerSwitch.value) { state.lowerSwitch.value = it }
    }
}
