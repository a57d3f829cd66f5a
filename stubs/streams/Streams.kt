// Stand-in for okio helpers under invented names (streams.Buffering.buffer = Source.buffer(), streams.SourceStream = BufferedSource.inputStream()).
package streams

import java.io.FilterInputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffering {
    @JvmStatic fun buffer(source: Source): BufferedSource = source.buffer()
}

class SourceStream(source: BufferedSource) : FilterInputStream(source.inputStream())
