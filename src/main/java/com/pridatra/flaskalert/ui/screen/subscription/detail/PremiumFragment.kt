/*
 * Shows the premium details screen inside AppScaffold, with its own top bar and content. It uses a
 * fixed background instead of the app theme's brush.
 */
package com.pridatra.flaskalert.ui.screen.subscription.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.home2.BaseFragment
import scaffold.AppScaffold

class PremiumFragment : BaseFragment() {

    @Composable
    override fun handleAction() {
        // Both gradient stops use the same colour, so the brush paints one flat colour.
        val background = Brush.linearGradient(listOf(Color.e, Color.e))
        AppScaffold(
            topBar = { PremiumTopBar() },
            backgroundBrush = background,
        ) {
            PremiumContent()
        }
    }
}
