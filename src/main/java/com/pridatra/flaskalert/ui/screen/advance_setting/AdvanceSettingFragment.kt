package com.pridatra.flaskalert.ui.screen.advance_setting

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import components.AppScaffold
import app.home2.BaseFragment
import app.settings.ui.FlashSettingsViewModel

class AdvanceSettingFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the settings view model is discarded when the fragment is
     * destroyed.
     */
    @JvmField val viewModel: Lazy<FlashSettingsViewModel> = viewModels()
    @Composable
    override fun handleAction() {
        AppScaffold(
            topBar = { AdvanceSettingTopBar { findNavController().popBackStack() } }
        ) {
            AdvanceSettingScreen(viewModel)
        }
    }

}
