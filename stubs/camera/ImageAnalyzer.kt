// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: counts pending images and processes each one.
package camera

import imagereader.ImageSource

open class ImageAnalyzer {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingCount: Int = 0

    open fun processImage(source: ImageSource) {
        source.acquireLatest()
        synchronized(lock) {
            pendingCount--
        }
    }
}
