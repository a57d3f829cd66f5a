package com.pridatra.flaskalert.ui.screen.subscription.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import premium.BaseFragment4
import scaffold.AppScaffold

class PremiumFragment : BaseFragment4() {

    @Composable
    override fun handleAction() {
        // Both gradient stops are the same value, so the background draws without any change of
        // color.
        val background = Brush.linearGradient(listOf(Color.e, Color.e))
        AppScaffold(
            topBar = { PremiumTopBar() },
            backgroundBrush = background,
        ) {
            PremiumContent()
        }
    }
}
