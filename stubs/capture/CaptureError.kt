// Stand-in for CameraX CaptureNode error packet (request id + exception).
package capture

class CaptureError(@JvmField val requestId: Int, @JvmField val error: camera.CaptureException)
