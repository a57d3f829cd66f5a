// Stand-in for the phone's camera (a CameraX preview and image capture), which cannot exist here:
// taking a picture hands a plain bitmap (a solid grey frame, or the frame a test sets) to the
// capture callback at once.
package cameradevice

import android.graphics.Bitmap
import android.graphics.Color

object CameraDevice {
    /** Makes the frame the next picture returns. */
    @JvmField
    var frame: () -> Bitmap = {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
    }

    @JvmStatic
    fun takePicture(onCaptured: (Bitmap) -> Unit) {
        onCaptured(frame())
    }
}
