package app.imageview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment
import kotlinx.coroutines.launch

/**
 * The image view's photo, from the screen's arguments: [imagePath] the file, [title] its name.
 * [key] is what the picker is asked for when the photo is saved.
 */
class ImageViewModel(handle: SavedStateHandle) : ViewModel() {
    @JvmField
    val imagePath: String = handle.get<String>("path") ?: ""

    @JvmField
    val title: String = handle.get<String>("name") ?: ""

    @JvmField
    val key: String = "image/*"

    /** Copies the photo into the picked document [uri] (SaveImageContinuation → ActionRunner 4). */
    fun saveImage(fragment: ImageViewFragment, uri: Uri) {
        fragment.lifecycleScope.launch {
            SaveImageContinuation(fragment, uri, null).invoke(this, null)
        }
    }
}
