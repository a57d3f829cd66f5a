// Stand-in for CameraX ImageCaptureException.
package camera

class CaptureException(message: String, cause: Throwable?) : Exception(message, cause)
