// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics.vector): ImageVector (an icon by name).
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

class ImageVector(val name: String, val resId: Int = 0) {
    override fun toString() = "ImageVector($name)"
    companion object {
        @Composable
        fun vectorResource(id: Int): ImageVector = ImageVector(androidx.compose.ui.res.resourceName(id) ?: "vector", id)
    }
}

class VectorPainter(val image: ImageVector) : Painter() {
    override val name: String get() = image.name
}

@Composable
fun rememberVectorPainter(image: ImageVector): Painter =
    if (image.resId != 0) painterResource(image.resId) else VectorPainter(image)
