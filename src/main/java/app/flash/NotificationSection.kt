package app.flash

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
import com.pridatra.flaskalert.R

/** The "notification" section of the settings list: pins the torch notification. */
@Composable
fun NotificationSection(onClick: () -> Unit) {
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
        AppImage(Modifier.size(24.dp), R.drawable.ic_setting_pinned)
        Text(
            text = stringResource(R.string.pinned_notification),
            modifier = Modifier.weight(1f),
            style = appTextStyle(500, 15)
        )
    }
}
