package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.internal.L_2

/**
 * navigate(fragment, destination or action id, args, mask): navigates with the default options.
 * Like BaseFragment.navigate, a failed navigation leaves the user where they are.
 */
object FragmentNavigation {
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, mask: Int) {
        try {
            L_2.y(fragment).navigate(resId, args, null)
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
    }
}
