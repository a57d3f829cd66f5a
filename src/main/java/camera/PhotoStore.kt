package camera

import androidx.compose.runtime.mutableStateListOf
import com.pridatra.flaskalert.domain.model.Photo
import java.io.File

/** The photos the camera screen saved: the files of [directory], oldest first. */
class PhotoStore(val directory: File) {
    val photos = mutableStateListOf<Photo>()

    /** Reads the saved photos again from [directory]. */
    fun load() {
        val files = directory.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() }.orEmpty()
        photos.clear()
        photos.addAll(files.map(::photoOf))
    }

    fun add(file: File) {
        photos.add(photoOf(file))
    }

    private fun photoOf(file: File) = Photo(file.absolutePath, file.lastModified(), file.length(), file.name)
}
