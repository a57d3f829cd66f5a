package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * What a screen asks of its host: BaseFragment implements it by forwarding to its BaseActivity
 * host (app.ui.contract.BaseView), which answers each call.
 */
interface ScreenCallbacks {
    /** Shows a short message. */
    fun onContentChanged(content: String)

    /** A screen that hides resume ads starts (resume ads off). */
    fun onLoadingStart()

    /** That screen is done (resume ads back on, when enabled). */
    fun onLoadingEnd()

    /** Whether notifications may be posted. */
    fun isLoadingActive(): Boolean

    fun onRetry()

    /** The app is about to leave for another app on purpose: skip the next resume ad. */
    fun onRefresh()

    /** Resume ads back on, when enabled. */
    fun onResumeAction()

    fun trackEvent(name: String)

    fun hasPermission(permission: String): Boolean

    fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?)
}
