package screens

import androidx.compose.runtime.Composable

/**
 * The lock screen's content (clock, date, close button) under the parameter names the lock-screen
 * activity uses: [onActivityState] is the tap on the screen, [onSpecialLottie] the close button.
 */
@Composable
fun ActionRow(onActivityState: () -> Unit, onSpecialLottie: () -> Unit) {
    app.ads.ui.ActionRow(onClick = onActivityState, onClose = onSpecialLottie)
}
