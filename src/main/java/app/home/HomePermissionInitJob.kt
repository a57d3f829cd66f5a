/*
 * On the first Home visit only, fills the permission banner with whichever of notification, camera
 * and phone access is still missing, in that order. The first-run flag is read at the start and
 * cleared only at the end, after a 250 ms delay and the banner update.
 */
package app.home

import android.Manifest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose2.PermissionType
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * On the first visit, collects the missing permissions and shows them in the permission banner.
 */
class HomePermissionInitJob(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val isFirstShowPermission =
                getPrefUtils().prefs.getBoolean("isFirstShowPermissionHome", true)
            // Later visits return at once, because a completed first run leaves the flag false.
            if (!isFirstShowPermission) {
                return
            }

            // Cancellation during this delay stops the job before the flag is cleared, so the
            // banner fill is tried again on the next visit.
            delay(250)

            val missingPermissions = ArrayList<PermissionType>()

            if (!hasNotificationPermission()) {
                missingPermissions.add(PermissionType.Notification)
            }

            if (!hasPermission(Manifest.permission.CAMERA)) {
                missingPermissions.add(PermissionType.Camera)
            }
            if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                missingPermissions.add(PermissionType.Phone)
            }

            // Update banner state
            val banner = bannerSlot
            // The banner is shown only when something is missing. With all three permissions
            // granted, the list is emptied and the selected item becomes null.
            banner.setShown(
                missingPermissions.isNotEmpty()
            )

            val permissions = banner.primary as SnapshotStateList<PermissionType>
            permissions.clear()
            permissions.addAll(
                missingPermissions
            )

            (banner.secondary as MutableState<PermissionType?>).value = missingPermissions.firstOrNull()
            val editor = getPrefUtils().prefs.edit()
            editor
                ?.putBoolean(
                    "isFirstShowPermissionHome",
                    false
                )?.apply()
        }
    }
}
