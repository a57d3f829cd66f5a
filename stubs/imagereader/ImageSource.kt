// Stand-in for CameraX ImageReaderProxy: acquireLatest() = latest image (an ImageProxy), acquireNext() = next image handle.
package imagereader

interface ImageSource {
    fun acquireLatest(): Any?

    fun acquireNext(): ImageHandle?

    fun interface ImageHandle {
        fun image(): android.media.Image?
    }
}
