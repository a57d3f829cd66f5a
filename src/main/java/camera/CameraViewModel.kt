package camera

import android.app.Application
import android.graphics.Bitmap
import app.camera.CameraCapture
import app.tryblock.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The camera screens' view model, shared by the camera and the gallery through camera_graph:
 * the saved photos and the saving state (true while a capture is being saved).
 */
class CameraViewModel(app: Application) : BaseViewModel() {
    val photoStore = PhotoStore(File(app.filesDir, "photos"))

    /** The last state is replayed, so a camera screen that comes back (from the gallery) gets it. */
    val events = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 8)

    /** Gets the camera screen ready: the photos saved before are listed again. */
    fun requestPresetCamera() {
        photoStore.load()
    }

    /** Saves a captured picture to the app's files and adds it to the photos. */
    fun savePhoto(bitmap: Bitmap) {
        launchTry(CameraCapture(this, bitmap, null))
    }
}
