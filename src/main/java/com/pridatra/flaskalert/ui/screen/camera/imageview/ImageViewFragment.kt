package com.pridatra.flaskalert.ui.screen.camera.imageview

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home2.BaseFragment
import base.BaseToolbar
import com.pridatra.flaskalert.R
import contracts.PickerContract
import app.imageview.ImageViewContent
import app.imageview.ImageViewModel
import scaffold.AppScaffold
import viewmodel.ViewModelOwnerLazy

class ImageViewFragment : BaseFragment() {

    /**
     * Read through .value both in the picker callback and each time Content composes; the lambda
     * supplies this fragment to ViewModelOwnerLazy.
     */
    @JvmField val viewModel = ViewModelOwnerLazy(ImageViewModel::class) { this }

    /**
     * Registered as a field initializer so that it exists before the fragment starts; a cancelled
     * pick yields null, and nothing is saved.
     */
    @JvmField val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickerContract<String, android.net.Uri?>(1)) { pickedUri ->
            if (pickedUri != null) {
                viewModel.value.saveImage(this, pickedUri)
            }
        }

    @Composable
    override fun Content() {
        // The back arrow forwards to the activity's back dispatcher, so it acts like a system back
        // press.
        AppScaffold(
            topBar = {
                BaseToolbar(
                    title = getString(R.string.view_image),
                    navigationIcon = {
                        Icon(
                            Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = "Back",
                            modifier = Modifier.clickable { requireActivity().onBackPressedDispatcher.onBackPressed() })
                    })
            },

            content = {
                ImageViewContent(
                    viewModel.value,
                    bottomPadding = it.calculateBottomPadding(),
                    startLauncher = {
                        pickImageLauncher.launch("image/*")
                    }
                )
            },
        )
    }

}
