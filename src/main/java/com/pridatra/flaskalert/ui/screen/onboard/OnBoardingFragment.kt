/*
 * Fragment whose composable content draws nothing and, once composition has been applied,
 * navigates up from itself. On resume it calls the inherited onLoadingStart, and on destroy it
 * calls onResumeAction.
 */
package com.pridatra.flaskalert.ui.screen.onboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.fragment.findNavController
import app.home2.BaseFragment

class OnBoardingFragment : BaseFragment() {

    override val shouldTrackScreen: Boolean =  true


    @Composable
    override fun handleAction() {
        SideEffect {
            findNavController().navigateUp()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        onResumeAction()
    }

    override fun onResume() {
        super.onResume()
        onLoadingStart()
    }
}
