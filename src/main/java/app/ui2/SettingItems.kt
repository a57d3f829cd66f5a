package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appTextStyle
import app.theme.roundedCorners
import app.ui.util.AppImage

/** The rows of the settings list are the settings screen's items. */
typealias SettingItem = app.settings.SettingFragmentItem

/** One settings row: icon and title; a tap hands the item to the list's click handler. */
@Composable
fun SettingItemRow(item: SettingItem, onClick: (SettingItem) -> Unit) {
    SettingItemRow(item.iconRes, item.titleRes) { onClick(item) }
}

/** A settings row of [iconRes] and [titleRes] (also used outside the item list, e.g. the notification section). */
@Composable
fun SettingItemRow(iconRes: Int, titleRes: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedCorners(10)
            .background(Color.White.copy(alpha = 0.05f))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(Modifier.size(24.dp), iconRes)
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f),
            style = appTextStyle(500, 15)
        )
    }
}

/** One option of a list; value is its text resource. */
data class ListOption(val value: Int)
