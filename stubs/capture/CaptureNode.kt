// Stand-in for CameraX CaptureNode: the pending request and what happened to it.
package capture

open class CaptureNode {
    @JvmField
    var pendingRequest: Any? = null

    @JvmField
    val acquired: MutableList<Any> = ArrayList()

    @JvmField
    val failures: MutableList<CaptureError> = ArrayList()

    open fun onImageAcquired(image: Any) {
        acquired.add(image)
    }

    open fun onCaptureFailed(error: CaptureError) {
        failures.add(error)
    }
}
