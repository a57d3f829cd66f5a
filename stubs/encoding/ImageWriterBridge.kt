// Stand-in for CameraX's image-reader-to-ImageWriter forwarding state.
package encoding

import android.media.ImageWriter

class ImageWriterBridge(@JvmField val writer: ImageWriter) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var overrideTimestamp = false

    @JvmField
    var timestamp: Long = -1L
}
