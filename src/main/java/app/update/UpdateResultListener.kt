/*
 * Turns the outcomes of an update check or an update flow into UpdateStatus values on the
 * manager's shared flow. Cancelling or failing the info task both give FAILED, which lets
 * checkForUpdate run again. A flow result of 0 gives CANCELED and 1 gives FAILED, while -1 is only
 * logged, so progress after success comes from UpdateStateHandler.
 */
package app.update

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.LogFactory
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.flow.MutableStateFlow

class UpdateResultListener(val updateManager: UpdateManager) : OnCanceledListener, OnFailureListener,
    ActivityResultCallback<ActivityResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: ActivityResult) {
        // -1 and 0 are the Activity RESULT_OK and RESULT_CANCELED codes, and 1 is the Play in-app
        // update failure code; any other code leaves the state unchanged.
        val resultCode = result.resultCode
        val stateFlow = updateManager.stateFlow
        when (resultCode) {
            -1 -> {
                LogFactory.logger.setTag("UpdateManager")
                LogFactory.logger.debug("handleUpdateResult: success")
            }
            0 -> {
                LogFactory.logger.setTag("UpdateManager")
                LogFactory.logger.debug("handleUpdateResult: cancel")
                (stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.CANCELED
            }
            1 -> {
                LogFactory.logger.setTag("UpdateManager")
                LogFactory.logger.debug("handleUpdateResult: fail")
                (stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.FAILED
            }
        }
    }

    /**
     * A cancelled info task is stored as FAILED, not CANCELED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCanceled() {
        (updateManager.stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.FAILED
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(exception: Exception) {
        (updateManager.stateFlow as MutableStateFlow<UpdateStatus>).value = UpdateStatus.FAILED
    }
}
