package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.screen.ScreenContent

/**
 * The exit dialog (title, Cancel, Exit, and a native ad), shown while [show]. Cancel runs
 * [onCancel] then [onToggle] (which hides the dialog), Exit runs [onExit]; a dismiss hides it.
 */
@Composable
fun ShowDialog(show: Boolean, onExit: () -> Unit, onCancel: () -> Unit, onToggle: () -> Unit) {
    if (!show) return
    Dialog(onDismissRequest = onToggle) {
        ScreenContent(onCancel, onToggle, onExit).invoke(currentComposer, 0)
    }
}
