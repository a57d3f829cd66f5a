package app.ui.toolbar

import androidx.compose.runtime.Composable

/** The shared toolbar pieces ([toolbar.ImageToolbar]) under the name the image screen uses. */
object ImageToolbar {
    @JvmStatic
    @Composable
    fun render(title: String, composer: Any?, flags: Int) = toolbar.ImageToolbar.render(title, composer, flags)
}
