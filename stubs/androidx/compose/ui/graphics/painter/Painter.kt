// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics.painter): painters (what an Image/Icon shows; their name labels the node).
package androidx.compose.ui.graphics.painter

abstract class Painter {
    /** A readable name (drawable entry name, "bitmap"...). */
    open val name: String? get() = null
}

/** A drawable resource (painterResource). */
class ResourcePainter(val id: Int, override val name: String?) : Painter()
