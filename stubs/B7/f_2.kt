// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (shrunk B7.f_2): hands on to the real class.
package B7

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class f_2(view: View) {
    @JvmField val controller = SoftwareKeyboardControllerCompat(view)
}
