// Stand-in for androidx.exifinterface ExifInterface (exif.ExifReader): reads int tags from a stream with the platform ExifInterface.
package exif

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun readInt(default: Int, tag: String): Int = exif.getAttributeInt(tag, default)

    companion object {
        @JvmField var debug = false
    }
}
