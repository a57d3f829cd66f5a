package com.pridatra.flaskalert.ui.screen.camera

import app.ads2.AdsManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import camera.CameraBaseFragment
import camera.CameraViewModel
import com.pridatra.flaskalert.R
import analytics.Analytics
import dialog.LoadingDialog
import flows.collectWithLifecycle
import app.home.HomeViewModel
import mode.CameraMode
import screens.CameraScreen

class CameraFragment : CameraBaseFragment() {
    private val homeViewModel: HomeViewModel by activityViewModels()
    // Shared with the gallery screen through the camera navigation graph
    private val cameraViewModel: CameraViewModel by hiltNavGraphViewModels(R.id.camera_graph)
    private val isSaving = mutableStateOf(false)

    /**
     * onAttach precedes view creation, so the preset request is issued before handleAction first
     * composes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cameraViewModel.requestPresetCamera()
    }

    @Composable
    override fun handleAction() {
        // Null until a photo exists; only the most recent photo is passed on.
        val photo = cameraViewModel.photoStore.photos.lastOrNull()
        val model = homeViewModel.item
        CameraScreen(
            photo,
            model,
            { findNavController().popBackStack() },
            { cameraViewModel.savePhoto(it) },
            { findNavController().navigate(R.id.galleryFragment) },
            { homeViewModel.toggleFlash() },
            { isSaving.value = true }
        )
        LoadingDialog(R.string.camera_saving_photo, isSaving.value)
    }

    override fun observeData() {
        // Events overwrite isSaving, so a false event hides the dialog that the capture callback
        // showed.
        collectWithLifecycle(this, sharedViewModel.events) {
            isSaving.value = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so returning to this screen can trigger another load.
        if (AdsManager.hasReachedScreenLimit()) {
            AdsManager.start(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only SOS mode is switched off on leaving the screen; other modes stay in their current
        // state.
        if (homeViewModel.item.isOn && homeViewModel.item.mode == CameraMode.SOS) {
            Analytics.execute { homeViewModel.turnOff() }
        }
    }

    /** The camera_graph view model as the capture action reads it (viewModel.value). */
    internal val viewModel = lazy { cameraViewModel }
}
