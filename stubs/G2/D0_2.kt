// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (shrunk G2.D0_2 = Impl20, the window-flag form);
// N() hides the system bars, J(light) sets light status bars, E(behavior) sets the bars behaviour, all through the real WindowInsetsControllerCompat.
package G2

import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

open class D0_2(@JvmField internal val compat: WindowInsetsControllerCompat?) {

    constructor(window: Window, softKeyboard: B7.f_2?) :
        this(WindowInsetsControllerCompat(window, window.decorView))

    fun N() {
        compat?.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun J(light: Boolean) {
        compat?.isAppearanceLightStatusBars = light
    }

    fun E(behavior: Int) {
        compat?.systemBarsBehavior = behavior
    }
}
