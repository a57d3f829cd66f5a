// Stand-in for androidx.core.view.ViewCompat (shrunk G2.V_2): g(view) = getWindowInsetsController(view).
package G2

import android.view.View
import androidx.core.view.ViewCompat

object V_2 {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun g(view: View): F0_2? = ViewCompat.getWindowInsetsController(view)?.let { F0_2(D0_2(it)) }
}
