package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * navigate(fragment, destination or action id, args, mask): navigates with the default options.
 * Like BaseFragment.navigate, a failed navigation leaves the user where they are.
 */
object FragmentNavigation {
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, mask: Int) =
        dataprocessing.PermissionDialog.show(fragment, resId, args, mask)
}
