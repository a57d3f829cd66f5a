// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: counts pending images and processes each one.
package camera

import imagereader.ImageSource

open class ImageAnalyzer {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingCount: Int = 0

    @JvmField
    val processed: MutableList<Any?> = ArrayList()

    open fun processImage(source: ImageSource) {
        val image = source.acquireLatest()
        synchronized(lock) {
            processed.add(image)
            pendingCount--
        }
    }
}
