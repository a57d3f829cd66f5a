package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.screen.RatingContent

/** The battery percent slider (0..100), the kind-1 body: a change saves batterySaverPercent. */
@Composable
fun PercentSlider(state: SettingsState) {
    RatingContent(state, 1).invoke(currentComposer, 0)
}
