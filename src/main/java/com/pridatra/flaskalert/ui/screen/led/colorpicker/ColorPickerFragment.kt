/*
 * Lets the user pick a colour for one LED element, chosen from the launch arguments. It uses a
 * colour list and the view model shared across the LED navigation graph.
 */
package com.pridatra.flaskalert.ui.screen.led.colorpicker

import android.content.Context
import androidx.compose.runtime.Composable
import com.pridatra.flaskalert.R
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.home2.BaseFragment
import colors.ColorList
import ledcolor.LedColorType
import app.led.actions.ColorPickerViewModel
import scaffold.AppScaffold
import theme.AppTheme

class ColorPickerFragment : BaseFragment() {
   internal val viewModel: ColorPickerViewModel by hiltNavGraphViewModels(R.id.led_graph)
    /**
     * Stays the text colour when no arguments are given.
     */
    private var selectedType = LedColorType.LED_COLOR_TEXT
    internal val colorList = ColorList(12)

   @Composable
   override fun handleAction() {
            AppScaffold(
                containerColor = AppTheme.SurfaceColor,
                content = { ColorPickerContent(this) }
            ) {
                ColorPickerTopBar(this)
            }
    }

   override fun onAttach(context: Context) {
       super.onAttach(context)
        if (arguments != null && !requireArguments().isEmpty) {
            val bundle = requireArguments()
            // A missing "code" reads as 0. Any code that matches no LedColorType falls back to the
            // background colour.
            val code = bundle.getInt("code", 0)
            selectedType =
                LedColorType.values().find { it.code == code } ?: LedColorType.LED_COLOR_BACKGROUND
            // Clearing the arguments means a later attach of this instance keeps the current type
            // rather than reapplying the launch code.
            requireArguments().clear()
        }
    }

    /** Which LED colour this picker edits (set from the "code" argument on attach). */
    internal val colorType: LedColorType get() = selectedType
}
