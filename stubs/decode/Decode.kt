// Stand-in for Coil 3 BitmapFactoryDecoder internals under invented names (decode.*): the decode request, EXIF data, the failure-tracking source and the result.
package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class BitmapDecodeTask(
    @JvmField val source: DecodeSource,
    @JvmField val options: Options,
    @JvmField val exifPolicy: ExifPolicy,
) {
    interface DecodeSource {
        fun openSource(): Source
        fun metadata(): Any?
    }

    enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

    enum class Scale { FILL, FIT }

    class Options(
        @JvmField val context: Context,
        @JvmField val size: size.TargetSize,
        @JvmField val scale: Scale,
        @JvmField val config: Bitmap.Config?,
        @JvmField val colorSpace: ColorSpace?,
        @JvmField val premultiplied: Boolean,
        @JvmField val allowRgb565: Boolean,
        @JvmField val allowInexactSize: Boolean,
    )
}

object BitmapPaints {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

object ExifMimeTypes {
    @JvmField val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

class ExifStreamAdapter(stream: InputStream) : FilterInputStream(stream) {
    override fun available(): Int = 1 shl 30
}

data class ExifTransform(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifTransform(false, 0)
    }
}

class FailureTrackingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var failure: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            failure = e
            throw e
        }
}

class ResourceSource(@JvmField val density: Int)

data class DecodedBitmap(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)
