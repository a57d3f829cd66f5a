package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import dataprocessing.PermissionDialog

/** The home screen's body in the scaffold: the mode's controls and the rationale dialogs. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeScreenContent(fragment: HomeFragment, padding: PaddingValues) {
    HomeScreenContent(fragment, 2).invoke()

    // Camera asked for again after a refusal: open the settings (1) or not (2).
    PermissionDialog(
        show = fragment.showCameraRationale.value,
        title = R.string.camera_permission_required,
        subtitle = R.string.camera_permission_required_desc,
        onOpenSettings = { fragment.showCameraRationale.value = false; HomeClickAction(fragment, 1).invoke() },
        onClose = { fragment.showCameraRationale.value = false; HomeClickAction(fragment, 2).invoke() },
    )
    // Phone state for the call alert (3 settings, 4 deny).
    PermissionDialog(
        show = fragment.showPhoneRationale.value,
        title = R.string.phone_permission_required,
        subtitle = R.string.phone_permission_required_desc,
        onOpenSettings = { fragment.showPhoneRationale.value = false; HomeClickAction(fragment, 3).invoke() },
        onClose = { fragment.showPhoneRationale.value = false; HomeClickAction(fragment, 4).invoke() },
    )
    // Notification access for the notification alert (5 listener settings, 6 deny).
    PermissionDialog(
        show = fragment.showNotificationAccessDialog.value,
        title = R.string.notification_access_required,
        subtitle = R.string.notification_access_required_desc,
        onOpenSettings = { fragment.showNotificationAccessDialog.value = false; HomeClickAction(fragment, 5).invoke() },
        onClose = { fragment.showNotificationAccessDialog.value = false; HomeClickAction(fragment, 6).invoke() },
    )
}
