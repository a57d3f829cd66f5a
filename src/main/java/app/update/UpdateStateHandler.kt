/*
 * Logs each install state from Play and copies its status into the manager's shared flow. Codes
 * follow Play's InstallStatus, so 0 is unknown and 11 downloaded; any code not listed, such as 10,
 * leaves the state unchanged. Moving to NONE, FAILED or CANCELED lets checkForUpdate run again.
 */
package app.update

import app.ui.LogFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateStateHandler(val updateManager: UpdateManager) : InstallStateUpdatedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onStateUpdate(state: InstallState) {
        val logger = LogFactory.logger
        logger.setTag("UpdateManager")
        logger.debug("appUpdateManager state: $state")
        val status = state.installStatus()
        val stateFlow = updateManager.stateFlow as MutableStateFlow<UpdateStatus>
        when (status) {
            0 -> stateFlow.value = UpdateStatus.NONE
            1 -> stateFlow.value = UpdateStatus.PENDING
            2 -> stateFlow.value = UpdateStatus.DOWNLOADING
            3 -> stateFlow.value = UpdateStatus.INSTALLING
            4 -> stateFlow.value = UpdateStatus.INSTALLED
            5 -> stateFlow.value = UpdateStatus.FAILED
            6 -> stateFlow.value = UpdateStatus.CANCELED
            11 -> stateFlow.value = UpdateStatus.DOWNLOADED
        }
    }
}
