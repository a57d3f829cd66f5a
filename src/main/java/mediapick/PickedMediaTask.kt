package mediapick

import android.net.Uri
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment
import kotlinx.coroutines.CoroutineScope

/** The picked-media task: hands the picked image to the image view's view model. */
class PickedMediaTask(private val fragment: Any?, private val uri: Uri, @Suppress("unused") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val imageView = fragment as ImageViewFragment
        imageView.viewModel.value.saveImage(imageView, uri)
    }
}
