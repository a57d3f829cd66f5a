// Stand-in for CameraX ProcessingRequest (its id).
package capture

class CaptureRequest(@JvmField val requestId: Int)
