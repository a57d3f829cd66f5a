package com.pridatra.flaskalert.ui.screen.camera.gallery

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import camera.CameraViewModel
import com.pridatra.flaskalert.R
import components.AppScaffold
import app.home2.BaseFragment

class GalleryFragment : BaseFragment() {
    /**
     * Same camera_graph scope as CameraFragment, so photos saved there are visible here while that
     * graph stays on the back stack.
     */
    private val viewModel: CameraViewModel by hiltNavGraphViewModels(R.id.camera_graph)
    @Composable
    override fun handleAction() {
        AppScaffold(
            topBar = { GalleryTopBar { findNavController().popBackStack() } }
        ) {
            GalleryScreen(viewModel)
        }

    }
}
