package app.toolbar

import androidx.compose.runtime.Composable

/** The shared toolbar pieces ([toolbar.ImageToolbar]) under the name Java callers use. */
object ImageToolbar {
    @JvmStatic
    @Composable
    fun Content(onAction: Function0<*>, modifier: Any?, content: Any?, composer: Any?, flags: Int, mask: Int) =
        toolbar.ImageToolbar.Content(onAction, modifier, content, composer, flags, mask)

    @JvmStatic
    @Composable
    fun Toolbar(title: String, composer: Any?, flags: Int) = toolbar.ImageToolbar.Toolbar(title, composer, flags)
}
