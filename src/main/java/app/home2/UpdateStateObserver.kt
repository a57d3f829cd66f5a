/*
 * Keeps fragment flags in step with the update status. isBusy is true only while the status is
 * DOWNLOADED. AVAILABLE calls showUpdatePopup after 200 ms when shouldTrackScreen is false.
 * CANCELED raises isRetrying.
 */
package app.home2

import app.update.UpdateManager
import app.update.UpdateStatus
import kotlinx.coroutines.delay

internal suspend fun updateStateObserver(fragment: BaseFragment, updateState: UpdateStatus) {
    fragment.isBusy.value = (updateState == UpdateStatus.DOWNLOADED)

    if (updateState == UpdateStatus.AVAILABLE && !fragment.shouldTrackScreen()) {
        // Show update popup delayed
        delay(200)
        UpdateManager.instance.showUpdatePopup(
            fragment.prefUtils.prefs.getInt("updateType", 0)
        )
    } else if (updateState == UpdateStatus.CANCELED &&
        fragment.prefUtils.prefs.getInt(
            "updateType",
            0
        ) == 1
    ) {
        // Reached only when the stored updateType is 1; a missing preference reads as 0.
        fragment.isRetrying.value = true
    }
}
