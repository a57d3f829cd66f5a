package app.update

import app.ui.LogFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Result of an update check: the info is kept for the popup; an available update (availability
 * 2) makes the state AVAILABLE, anything else NONE. A finished download still waiting to install
 * (install status 11) is DOWNLOADED.
 */
class UpdateCheckCallback(
    private val manager: UpdateManager,
    private val isManual: Boolean,
) : (AppUpdateInfo) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: AppUpdateInfo) {
        manager.appUpdateInfo = info
        val logger = LogFactory.logger
        logger.setTag("UpdateManager")
        logger.debug("checkForUpdate: manual=$isManual availability=${info.updateAvailability()}")
        val state = manager.stateFlow as MutableStateFlow<UpdateStatus>
        state.value = when {
            info.installStatus() == 11 -> UpdateStatus.DOWNLOADED
            info.updateAvailability() == 2 -> UpdateStatus.AVAILABLE
            else -> UpdateStatus.NONE
        }
    }
}
