package app.camera

import android.graphics.Bitmap
import camera.CameraViewModel
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that saves a captured [bitmap]: a JPEG file in the photo folder of the app's files,
 * then added to the view model's photos. The saving state is true while it runs and false after,
 * also when saving failed.
 */
@Suppress("UNUSED_PARAMETER")
fun CameraCapture(
    viewModel: CameraViewModel,
    bitmap: Bitmap,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.emit(true)
    try {
        val directory = viewModel.photoStore.directory
        directory.mkdirs()
        var file = File(directory, "IMG_${System.currentTimeMillis()}.jpg")
        var copy = 1
        while (file.exists()) {
            file = File(directory, "IMG_${System.currentTimeMillis()}_${copy++}.jpg")
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        withContext(Dispatchers.Main) { viewModel.photoStore.add(file) }
    } finally {
        viewModel.events.emit(false)
    }
}
