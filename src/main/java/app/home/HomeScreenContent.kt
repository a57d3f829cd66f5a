/*
 * Draws one of three Home screen regions chosen by [kind]: the top bar, the ad banner column, or
 * the main flash controls. Each region reads Compose state from the fragment and its view model,
 * so a change to mode, banner visibility or intensity recomposes it. Callbacks are HomeClickAction
 * or HomeActionHandler instances, each fixed to one kind number.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ads.AdBanner
import app.ads.BannerType
import app.ads.ui.AdBannerLoader
import app.ui.util.UiUtils
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import homescreen.HomeKit as q_2

/**
 * Composable sections of the Home screen; [kind] selects which one is shown.
 */
class HomeScreenContent(private val fragment: HomeFragment, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val value = fragment.homeViewModel.mode.value
                val isVisible = fragment.bannerSlot.isVisible.value
                // remember(fragment) keeps one handler object per fragment across recompositions,
                // rather than building a new one on each pass.
                val onFirstClick = remember(fragment) { HomeClickAction(fragment, 12) }
                val onSecondClick = remember(fragment) { HomeClickAction(fragment, 13) }
                q_2.HomeTopBar(isVisible, value, onFirstClick, onSecondClick)
            }

            1 -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val value = fragment.homeViewModel.mode.value
                    // HomeActionHandler kind 1 lets the banner loader report mode changes, which
                    // are logged and then either stored or turned into click actions.
                    val onCallback = remember(fragment) { HomeActionHandler(fragment, 1) }
                    AdBannerLoader(value, onCallback)
                    // These strings must match those given to AdBanner.create in
                    // HomeActionHandler; create takes the key first, the opposite order from here.
                    AdBanner.show(
                        id = "Y2AuCPBcOFJ5Cn59TsF0QYJ4JBInKai6Tge3YpP8PcO6VQAnSbG=",
                        key = "YmFubmVyX2hvbWVfY29sbGFi",
                        bannerType = if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE
                        else BannerType.BANNER_ADAPTIVE,
                        visible = fragment.isBannerVisible.value
                    )
                }
            }

            else -> {
                // Main content layout
                val value = fragment.homeViewModel.mode.value
                val permissionState = fragment.homeViewModel.permissionState
                val toggleStates = fragment.homeViewModel.toggleStates
                val level = fragment.homeViewModel.intensity.floatValue
                // Kinds 2 to 5 of HomeActionHandler handle item choice, slider level, the call
                // switch and the notification switch, matching the argument order FlashControls
                // takes.
                val onModeChange = remember(fragment) { HomeActionHandler(fragment, 2) }
                val onOptionClick = remember(fragment) { HomeClickAction(fragment, 15) }
                val onSliderChange = remember(fragment) { HomeActionHandler(fragment, 3) }
                val onCallToggle = remember(fragment) { HomeActionHandler(fragment, 4) }
                val onNotificationToggle = remember(fragment) { HomeActionHandler(fragment, 5) }
                val onFlashlightPermissionSettings = remember(fragment) { HomeClickAction(fragment, 16) }
                val onAlertSettings = remember(fragment) { HomeClickAction(fragment, 17) }
                // The state holders permissionState and toggleStates are passed as objects, so
                // FlashControls reads their fields itself. Mode and level are read here, so their
                // changes recompose this scope.
                UiUtils.FlashControls(
                    permissionState,
                    toggleStates,
                    value,
                    level,
                    onModeChange,
                    onOptionClick,
                    onSliderChange,
                    onCallToggle,
                    onNotificationToggle,
                    onFlashlightPermissionSettings,
                    onAlertSettings,
                )
            }
        }
    }
}
