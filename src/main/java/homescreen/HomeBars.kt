/*
 * Builds the home screen's top and bottom bars for a HomeFragment. Both bars draw their main
 * content through HomeScreenContent, built with 0 for the top and 1 for the bottom. The bottom bar
 * first adds a banner of missing permissions while the fragment's bannerSlot is shown. Each banner
 * button passes its PermissionType to a HomeActionHandler bound to the fragment.
 */
package homescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.PermissionType
import app.home.HomeActionHandler
import app.home.HomeScreenContent
import app.theme.Palette
import app.theme.styleOf
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.home.HomeFragment

/** The home top bar: mode title, settings and premium buttons. */
@Composable
fun HomeTopBar(fragment: HomeFragment) {
    HomeScreenContent(fragment, 0).invoke()
}

/** The home bottom bar: the permission banner while a permission is missing, the mode tabs and the ad banner. */
@Composable
fun HomeBottomBar(fragment: HomeFragment) {
    val slot = fragment.bannerSlot
    // The banner is composed only while the slot is shown, and it sits above the rest of the
    // bottom bar.
    if (slot.isShown()) {
        // The unchecked cast relies on the slot's primary holding PermissionType values.
        @Suppress("UNCHECKED_CAST")
        PermissionBanner(slot.primary as SnapshotStateList<PermissionType>, HomeActionHandler(fragment, 0))
    }
    HomeScreenContent(fragment, 1).invoke()
}

/** The missing permissions, each with a button that asks for it. */
@Composable
private fun PermissionBanner(missing: List<PermissionType>, onClick: (Any?) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(Palette.CARD)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(R.string.home_permissions_missing), style = styleOf(600, 14))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // toList() loops over a copy, so changes to the snapshot list during this pass do not
            // disturb the loop.
            for (type in missing.toList()) {
                // The when has no else branch, so every PermissionType must be listed here; a new
                // type needs its own label.
                val label = stringResource(
                    when (type) {
                        PermissionType.Notification -> R.string.banner_allow_notification
                        PermissionType.Camera -> R.string.banner_allow_camera
                        PermissionType.Phone -> R.string.banner_allow_phone
                    }
                )
                // clickable comes before padding, so the padded area also takes the tap.
                Text(
                    text = label,
                    modifier = Modifier
                        .background(Color(Palette.ACCENT))
                        .clickable { onClick(type) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    style = styleOf(500, 14),
                )
            }
        }
    }
}
