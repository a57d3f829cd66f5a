package app.settings.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.ui.SettingItem
import app.settings.PercentOptionContent
import app.settings.SettingChangeHandler
import app.settings.SettingsState
import app.settings.SwitchOptionsContent
import com.pridatra.flaskalert.R

/**
 * The advanced settings: flash off while the phone is in use, the battery saver with its percent,
 * and quiet hours with the ring modes. Every control saves its preference through
 * SettingChangeHandler (the keys NLService and IncomingCallsReceiver read).
 */
@Composable
fun FlashSettingsScreen(state: SettingsState) {
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SettingItem(
            titleRes = R.string.turn_off_flash_when_using,
            iconRes = R.drawable.ic_phone_using,
            checked = state.turnOffFlashWhenUsing.value == true,
            onCheckedChange = remember(state) { SettingChangeHandler(state, 0) },
            // A tap on the card flips its switch too.
            onClick = remember(state) { { SettingChangeHandler(state, 0).invoke(state.turnOffFlashWhenUsing.value != true) } }
        )
        SettingItem(
            titleRes = R.string.battery_saver,
            iconRes = R.drawable.ic_battery,
            checked = state.batterySaver.value == true,
            onCheckedChange = remember(state) { SettingChangeHandler(state, 1) },
            content = { Column(Modifier.fillMaxWidth()) { PercentOptionContent(state) } },
            onClick = remember(state) { { SettingChangeHandler(state, 1).invoke(state.batterySaver.value != true) } }
        )
        SettingItem(
            titleRes = R.string.sound_modes,
            iconRes = R.drawable.ic_sound_modes,
            checked = state.disturb.value == true,
            showSwitch = false,
            content = { Column(Modifier.fillMaxWidth()) { SwitchOptionsContent(state) } }
        )
    }
}

/** The same screen as the compiled callers call it (composer and flags last). */
@Suppress("UNUSED_PARAMETER")
fun FlashSettingsScreen(state: SettingsState, composer: Composer, changed: Int) {
    FlashSettingsScreen(state)
}
