package app.ui.contract

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import app.ui.callbacks.ScreenCallbacks

/**
 * The host-activity side (BaseActivity, ComposeActivity). It is also the [ScreenCallbacks] its
 * fragments forward to: each callback maps onto one of these members.
 */
interface BaseView : ScreenCallbacks {
    fun showToast(content: String)

    fun vibrate()

    fun applyEdgeToEdge()

    fun pauseTracking()

    fun resumeTracking()

    fun resumeTrackingIfEnabled()

    fun canPostNotifications(): Boolean

    fun navigate(event: Int, parent: Bundle?, enclosingDestination: NavDestination)

    override fun onContentChanged(content: String) = showToast(content)

    override fun onLoadingStart() = pauseTracking()

    override fun onLoadingEnd() = resumeTrackingIfEnabled()

    override fun isLoadingActive(): Boolean = canPostNotifications()

    override fun onRetry() = vibrate()

    override fun onRefresh() = resumeTracking()

    override fun onResumeAction() = resumeTrackingIfEnabled()

    override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
    }
}
