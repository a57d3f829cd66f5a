// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics.painter): painters (what an Image/Icon shows; their name labels the node).
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter {
    /** A readable name (drawable entry name, "bitmap"...). */
    open val name: String? get() = null
}

/** A drawable resource (painterResource). */
class ResourcePainter(val id: Int, override val name: String?) : Painter()

class BitmapPainter(val image: ImageBitmap) : Painter() {
    override val name: String get() = "bitmap"
}

class ColorPainter(val color: Color) : Painter()

/** An Android Drawable shown as a painter. */
class DrawablePainter(val drawable: android.graphics.drawable.Drawable?) : Painter()
