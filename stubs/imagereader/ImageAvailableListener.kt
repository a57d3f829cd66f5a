// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener.
package imagereader

interface ImageAvailableListener {
    fun onImageAvailable(source: ImageSource)
}
