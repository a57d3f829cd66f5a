package app.home

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.ads.BannerSlot
import app.suppliers.ActionCallback
import app.tryblock.BaseViewModel
import app.ui.TextLedState
import com.pridatra.flaskalert.App

/**
 * ViewModel for managing UI state on the Home screen.
 */
class HomeViewModel(
    app: App
) : BaseViewModel() {
    val permissionState = BannerSlot(9)

    val toggleStates = TextLedState(1)

    // --- Mode Selection ---
    val mode = mutableStateOf(ActionCallback.FlashAlert)

    /**
     * Intensity stays 0 until the settings loader sets it.
     */
    val intensity = mutableFloatStateOf(0f)

    init {
        // The properties above are declared before init, so they are already initialized when the
        // loader starts.
        launchTry(HomeSettingsLoader(this, null))
    }

    /**
     * Updates the current mode.
     */
    fun setMode(c: ActionCallback) { mode.value = c }
}
