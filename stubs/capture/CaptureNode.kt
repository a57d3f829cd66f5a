// Stand-in for CameraX CaptureNode: the pending request; an acquired image or a capture failure is not kept.
package capture

open class CaptureNode {
    @JvmField
    var pendingRequest: Any? = null

    @Suppress("UNUSED_PARAMETER")
    open fun onImageAcquired(image: Any) {
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onCaptureFailed(error: CaptureError) {
    }
}
