/*
 * Hosts a colour-picking screen whose current colour is held in Compose state, starting at white
 * and replaced by the screen's selection callback. Starting the fragment starts ads only when
 * AdsManager reports its screen limit as reached.
 */
package com.pridatra.flaskalert.ui.screen.screen_color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.home2.BaseFragment
import app.ads2.AdsManager
import screencolor.ScreenColorScreen

class ScreenColorFragment : BaseFragment() {

    var selectedColor: Color by mutableStateOf(Color.White)

    @Composable
    override fun handleAction() {
        ScreenColorScreen(
            currentColor = selectedColor,
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onColorSelected = { color ->
                selectedColor = color
            }
        )
    }
    override fun onStart() {
        super<BaseFragment>.onStart()
        if (AdsManager.hasReachedScreenLimit()) {
            AdsManager.start(requireContext())
        }
    }

}
