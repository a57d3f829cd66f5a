package com.pridatra.flaskalert.ui.screen.advance_setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.screen.FlashSettingsScreen
import app.settings.ui.FlashSettingsViewModel
import app.ui.util.UiUtils
import com.pridatra.flaskalert.R

/** Back row of the advanced settings screen: title and back icon. */
@Composable
fun AdvanceSettingTopBar(onBack: () -> Unit) {
    UiUtils.ActionRow(null, R.string.advanced_setting, R.drawable.ic_back, 0, 0L, 0L, onBack, null, currentComposer, 0, 185)
}

/** The advanced settings, drawn from the view model's state (loaded from prefs). */
@Composable
fun AdvanceSettingScreen(viewModel: FlashSettingsViewModel) {
    FlashSettingsScreen(viewModel.state)
}

/** The same screen for the fragment's lazy view model (resolved when the screen is drawn). */
@Composable
fun AdvanceSettingScreen(viewModel: Lazy<FlashSettingsViewModel>) {
    AdvanceSettingScreen(viewModel.value)
}
