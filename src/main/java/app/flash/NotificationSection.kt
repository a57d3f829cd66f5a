package app.flash

import androidx.compose.runtime.Composable
import app.ui2.SettingItemRow
import com.pridatra.flaskalert.R

/** The "notification" section of the settings list: pins the torch notification. */
@Composable
fun NotificationSection(onClick: () -> Unit) {
    SettingItemRow(R.drawable.ic_setting_pinned, R.string.pinned_notification, onClick)
}
