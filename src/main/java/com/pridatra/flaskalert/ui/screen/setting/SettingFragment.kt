package com.pridatra.flaskalert.ui.screen.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.home2.BaseFragment
import com.facebook.applinks.b_2
import scaffold.AppScaffold
import theme.AppTheme

class SettingFragment : BaseFragment() {
    /**
     * Compose state, so reading it in handleAction recomposes this screen whenever the value
     * changes.
     */
    private val switchState = mutableStateOf(false)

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
        // Both callbacks reset switchState to false, and nothing in this class ever sets it to
        // true.
        b_2.a(
            switchState.value,
            { switchState.value = false },
            null,
            { switchState.value = false }
        )
    }
}
