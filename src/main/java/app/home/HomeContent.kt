package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import dataprocessing.PermissionDialog

/** The home screen's body in the scaffold: the mode's controls and the notification-access dialog. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeScreenContent(fragment: HomeFragment, padding: PaddingValues) {
    HomeScreenContent(fragment, 2).invoke()

    // Notification access for the notification alert (5 listener settings, 6 deny).
    PermissionDialog(
        show = fragment.showNotificationAccessDialog.value,
        title = R.string.notification_access_required,
        subtitle = R.string.notification_access_required_desc,
        onOpenSettings = { fragment.showNotificationAccessDialog.value = false; HomeClickAction(fragment, 5).invoke() },
        onClose = { fragment.showNotificationAccessDialog.value = false; HomeClickAction(fragment, 6).invoke() },
    )
}
