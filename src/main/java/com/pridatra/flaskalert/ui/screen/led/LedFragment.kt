/*
 * Shows the LED screen in a surface-coloured scaffold with content, top bar and bottom bar. It
 * starts loading the LED native ad on attach and, on start, starts the ad manager once its screen
 * limit is reached.
 */
package com.pridatra.flaskalert.ui.screen.led

import android.content.Context
import androidx.compose.runtime.Composable
import com.pridatra.flaskalert.R
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.ads2.AdsManager
import analytics.Analytics
import app.network.CastHelper
import app.led.actions.ColorPickerViewModel
import ledscreen.LedActionFragment
import scaffold.AppScaffold
import theme.AppTheme

class LedFragment : LedActionFragment() {
    /**
     * Scoped to led_graph, so the other fragments in that graph get the same instance.
     */
    internal val viewModel: ColorPickerViewModel by hiltNavGraphViewModels(R.id.led_graph)
    lateinit var ledConfig: CastHelper



    @Composable
    override fun handleAction() {

        AppScaffold(
            content = { LedContent(this) },
            topBar = { LedTopBar() },
            containerColor = AppTheme.SurfaceColor
        ) {
            LedBottomBar(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AdsManager.ledNative.load(Analytics.appContext())
    }

    override fun onStart() {
        super.onStart()

        if (AdsManager.hasReachedScreenLimit()) {
            AdsManager.start(requireContext())
        }
    }
}
