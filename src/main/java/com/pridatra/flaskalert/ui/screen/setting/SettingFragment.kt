package com.pridatra.flaskalert.ui.screen.setting

import androidx.compose.runtime.Composable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import analytics.Analytics
import app.home2.ShareActions
import kotlinx.coroutines.flow.MutableStateFlow
import app.home2.BaseFragment
import app.setting.ui.SettingAction
import com.facebook.applinks.b_2
import scaffold.AppScaffold
import theme.AppTheme

class SettingFragment : BaseFragment() {
    /**
     * Compose state, so reading it in handleAction recomposes this screen whenever the value
     * changes.
     */
    val switchState = mutableStateOf(false)

    /** The pinned-notification row may raise the permission dialog after an earlier denial. */
    val isSwitchable: Boolean
        get() = true

    /** What the permission request in flight is for; set before the system dialog opens. */
    val permissionRequester = MutableStateFlow<Any?>(null)

    /** POST_NOTIFICATIONS request of the pinned-notification row: once granted, the torch notification is pinned. */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionRequester.value = null
        onLoadingEnd()
        if (granted) {
            Analytics.execute(ShareActions(this, 2))
        }
    }

    override fun isLoginRequired(): Boolean {
        return true
    }

    @Composable
    override fun handleAction() {
        AppScaffold(
            topBar = { SettingTopBar() },
            backgroundBrush = AppTheme.backgroundBrush,
        ) {
            SettingScreenContent()
        }
        // The add-widget sheet, up while switchState is true (SettingAction 4 sets it). Both
        // callbacks reset it to false; the confirm, SettingAction(this, 1), also asks the launcher
        // to pin the torch widget.
        b_2.a(
            switchState.value,
            { switchState.value = false },
            null,
            SettingAction(this, 1)
        )
    }
}
