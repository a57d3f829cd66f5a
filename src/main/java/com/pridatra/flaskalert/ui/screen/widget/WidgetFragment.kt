/*
 * Shows the widget screen inside AppScaffold, with the widget top bar and the theme's shared
 * background brush.
 */
package com.pridatra.flaskalert.ui.screen.widget

import androidx.compose.runtime.Composable
import app.home2.BaseFragment
import scaffold.AppScaffold
import theme.AppTheme

class WidgetFragment : BaseFragment() {
    @Composable
    override fun handleAction() {
        AppScaffold(
            topBar = { WidgetTopBar() },
            backgroundBrush = AppTheme.backgroundBrush,
        ) {
            WidgetScreenContent()
        }
    }
}
