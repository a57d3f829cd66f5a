/*
 * Shows a modal spinner with a message while the caller's flag is true. The caller is the only one
 * who can hide it.
 */
package dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A modal progress dialog with the text [messageRes], shown while [visible]; it cannot be dismissed. */
@Composable
fun LoadingDialog(messageRes: Int, visible: Boolean) {
    // Returning early leaves the dialog out of composition, which closes it once visible turns
    // false.
    if (!visible) return
    // The empty handler ignores back presses and outside taps.
    Dialog(onDismissRequest = {}) {
        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No progress value is passed, so the indicator spins without end.
            CircularProgressIndicator()
            Text(text = stringResource(messageRes), style = app.theme.styleOf(500, 16))
        }
    }
}
