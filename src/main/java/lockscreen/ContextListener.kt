/*
 * Sets the lock-screen activity's prefUtils from the app component once its context becomes
 * available, at most once per activity.
 */
package lockscreen

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.di.AppComponent
import com.pridatra.flaskalert.ui.activity.lockscreen.LockScreenActivity

/** Injects the lock-screen activity once its context is available (its prefUtils). */
class ContextListener(private val activity: LockScreenActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // The flag is set first, so a later context callback skips the lookup.
            activity.injected = true
            activity.prefUtils = (activity.p() as AppComponent).prefUtilsProvider.get()
        }
    }
}
