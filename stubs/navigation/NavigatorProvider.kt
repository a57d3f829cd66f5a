// Stand-in for NavDeepLinkBuilder's permissive navigator provider (navigation.NavigatorProvider): graphs inflate with
// every destination kind, so a deep link can be built outside an activity.
package navigation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class NavigatorProvider : androidx.navigation.NavigatorProvider() {
    private val permissive = object : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("permissive")

        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination =
            throw IllegalStateException("navigate is not supported")

        override fun popBackStack(): Boolean = throw IllegalStateException("popBackStack is not supported")
    }

    init {
        addNavigator(NavGraphNavigator(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Navigator<*>> getNavigator(name: String): T = try {
        super.getNavigator(name)
    } catch (e: IllegalStateException) {
        permissive as T
    }
}
