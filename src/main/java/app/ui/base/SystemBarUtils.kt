package app.ui.base

import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

/** Edge-to-edge helpers for the compose activities (API 30 and later). */
object SystemBarUtils {

    /** Whether the navigation bar is showing in these insets. */
    @JvmStatic
    fun handleInsets(insets: WindowInsets): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insets.isVisible(WindowInsets.Type.navigationBars())

    /** Lets the content draw behind the system bars and into a display cutout. */
    @JvmStatic
    fun setupWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
