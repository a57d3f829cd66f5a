package u9

import androidx.compose.ui.text.TextStyle

/** The app's text style factory under its shrunk name. */
object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(weight: Int, size: Int, lineHeight: Int, composer: Any?, mask: Int): TextStyle = app.theme.styleOf(weight, size)
}
