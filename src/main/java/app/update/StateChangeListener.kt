/*
 * Handles one incoming value for one of two targets, chosen by type. Type 0 gets an AppUpdateInfo
 * and updates the UpdateManager it was given, acting on the update type that manager last used.
 * Any other type gets a language string, logs a change event for the LanguageFragment's screen and
 * moves it to the parsed language.
 */
package app.update

import analytics.FirebaseAnalyticsUtil
import app.util.LanguageUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.pridatra.flaskalert.ui.screen.language.LanguageFragment
import kotlinx.coroutines.flow.MutableStateFlow

class StateChangeListener(
    val target: Any,
    val type: Int
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Unit {
        when (type) {
            0 -> {
                val info = value as AppUpdateInfo
                val manager = target as UpdateManager
                // This holds the update type that showUpdatePopup last started, 0 until a popup
                // has run.
                val updateType = manager.interruptionCount
                if (updateType == 0) {
                    // Install status 11 matches the code UpdateStateHandler also maps to
                    // DOWNLOADED.
                    if (info.installStatus() == 11) {
                        (manager.stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.DOWNLOADED
                    }
                } else if (updateType == 1 && info.updateAvailability() == 3) {
                    // With type 1, an update that is already in progress reopens the popup with
                    // this fresh info so it can resume.
                    manager.appUpdateInfo = info
                    manager.showUpdatePopup(1)
                }
            }
            else -> {
                val language = value as String
                val fragment = target as LanguageFragment
                // The event name is the screen name with "_change" added, so a screen named
                // "language" logs "language_change".
                FirebaseAnalyticsUtil.getInstance().logEvent(fragment.screenName + "_change")
                fragment.navigateTo(LanguageUtils.parse(language))
            }
        }
    }
}
