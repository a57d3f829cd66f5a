// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics.vector): ImageVector (an icon by name).
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ImageVector(val name: String) {
    override fun toString() = "ImageVector($name)"
}

class VectorPainter(val image: ImageVector) : Painter() {
    override val name: String get() = image.name
}

@Composable
fun rememberVectorPainter(image: ImageVector): Painter = VectorPainter(image)
