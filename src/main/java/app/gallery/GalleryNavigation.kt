package app.gallery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridatra.flaskalert.R

/** Gallery → image view, with the photo's path and name as the image view's arguments. */
data class GalleryNavigation(val path: String, val name: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_galleryFragment_to_imageViewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("path", path)
            putString("name", name)
        }
}
