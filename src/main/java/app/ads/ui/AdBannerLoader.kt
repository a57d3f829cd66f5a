package app.ads.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.actions.ActionCallback

/**
 * The home mode tabs shown above the banner: one button per mode; a click hands the mode to
 * [onCallback]. The current mode is marked.
 */
@Composable
fun AdBannerLoader(mode: ActionCallback, onCallback: (Any?) -> Unit) {
    Row {
        for (entry in ActionCallback.entries) {
            TextButton(onClick = { onCallback(entry) }) {
                Text(text = if (entry == mode) "[" + entry.name + "]" else entry.name)
            }
        }
    }
}
