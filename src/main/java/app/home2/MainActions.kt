/*
 * Carries out the numeric action ids that composeContent's dialog callbacks pass in. Most branches
 * clear the flag that shows their dialog before taking their step. Ids 0 to 2 serve the retry
 * dialog, 3 and 4 the permission dialog, and 5 and 6 the exit dialog. Any other id, such as 7,
 * clears isRefreshing.
 */
package app.home2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.weather.NotificationPermissionStatus
import app.update.UpdateManager

internal fun mainActions(fragment: BaseFragment, actionId: Int) {
    when (actionId) {
        0 -> { // Retry Update
            fragment.isRetrying.value = false
            UpdateManager.instance.checkForUpdate(true)
        }
        1 -> { // Exit App
            fragment.isRetrying.value = false
            fragment.requireActivity().finishAffinity()
        }
        2 -> { // Cancel Retry
            fragment.isRetrying.value = false
        }
        3 -> { // Open Settings
            // The dialog is hidden, the status set to DENIED and loading started, all before the
            // settings screen is launched.
            fragment.setDialogVisible(false)
            fragment.stateFlow.value = NotificationPermissionStatus.DENIED
            fragment.onLoadingStart()
            fragment.permissionLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI carrying this app's package name makes the system settings
                    // open this app's own details page.
                    data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
            )
        }
        4 -> { // Close Dialog
            fragment.setDialogVisible(false)
        }
        5 -> { // App Exit
            fragment.requireActivity().finishAffinity()
        }
        6 -> { // Dismiss Exit Dialog
            fragment.isLoading.value = false
        }
        else -> { // Rate Later
            fragment.isRefreshing.value = false
        }
    }
}
