// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (shrunk G2.E0_2): wraps the platform WindowInsetsController (API 30+).
package G2

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("DEPRECATION")
class E0_2(controller: WindowInsetsController?, softKeyboard: B7.f_2?) :
    D0_2(controller?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it) }) {
    /** The window the controller belongs to. */
    @JvmField var b: Window? = null
}
