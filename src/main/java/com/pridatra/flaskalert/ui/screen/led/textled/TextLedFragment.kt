/*
 * Shows the LED text full screen from the text state of the model shared across the LED graph.
 * Back presses, including the full screen's own back, reach a callback that runs TextLedAction. On
 * start, the ad manager starts once its screen limit is reached.
 */
package com.pridatra.flaskalert.ui.screen.led.textled

import android.content.Context
import androidx.compose.runtime.Composable
import com.pridatra.flaskalert.R
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.ads2.AdsManager
import app.home2.BaseFragment
import app.led.actions.ColorPickerViewModel
import app.ui.util.UiUtils
import androidx.activity.OnBackPressedCallback
import app.ui.led.TextLedAction

class TextLedFragment : BaseFragment() {
    private val viewModel: ColorPickerViewModel by hiltNavGraphViewModels(R.id.led_graph)

    @Composable
    override fun handleAction() {
        UiUtils.LedFullScreen(viewModel.textState) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        }

    override fun onStart() {
        super.onStart()

        if (AdsManager.hasReachedScreenLimit()) {
            AdsManager.start(requireContext())
        }
    }

    /** The back press (also the full screen's own back) runs the back action with its ad. */
    override fun setupListeners() {
        super.setupListeners()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    TextLedAction(this@TextLedFragment, 0).invoke()
                }
            })
    }
    }
