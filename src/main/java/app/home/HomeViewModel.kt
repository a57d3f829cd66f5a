package app.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.compose.runtime.mutableStateOf
import app.ads.BannerSlot
import app.actions.ActionCallback
import app.tryblock.BaseViewModel
import led.TextLedState
import app.weather.PrefUtils
import com.pridatra.flaskalert.App
import state.MutableStateHolder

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
     * Intensity stays 0 until updateRotation sets it (a compass heading, in torch mode).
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
    fun setMode(value: ActionCallback) { mode.value = value }

    private val application = app

    /** The current mode as the click handlers read and set it. */
    val actionState = MutableStateHolder(mode)

    /** The flash item (kind-9 slot) as the torch button reads it. */
    val torch = TorchItem(permissionState)

    /** The flash item as the camera screen reads it. */
    val item = FlashItem(permissionState)

    /** A new compass heading (degrees, -180..180); shown while the torch mode is on screen. */
    fun updateRotation(degrees: Int) {
        if (mode.value == ActionCallback.FlashLight) intensity.floatValue = degrees.toFloat()
    }

    fun onCompassUnavailable() {
        // No compass sensors: the heading simply never updates, nothing else reacts.
    }

    /** The torch is lit steadily or blinking. */
    private fun torchWorking(steady: Boolean): Boolean =
        steady || application.torchManager.job?.isActive == true

    fun onTorchChanged(on: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (permissionState.state as MutableState<Boolean>).value = torchWorking(on)
    }

    fun refreshTorchState(context: Context) {
        onTorchChanged(application.torchManager.isTorchOn())
    }

    /** The alert switches show on only while their setting is on and the access it needs is granted. */
    fun refreshPermissions(context: Context) {
        val prefs = PrefUtils.instance.prefs
        toggleStates.callEnabled.value = prefs.getBoolean("turnOnPhone", false) &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        toggleStates.notificationEnabled.value = prefs.getBoolean("turnOnNotification", false) &&
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        toggleStates.selectedAppCount.intValue = PrefUtils.instance.getNotificationApps().size
    }

    /** The home screen started: the alert switches are read again. */
    fun checkFirstTimeLaunch(context: Context) {
        refreshPermissions(context)
    }

    fun toggleFlash() {
        application.torchManager.setTorch(!torch.isOn())
        refreshTorchState(application)
    }

    fun turnOff() {
        application.torchManager.stopFlashing()
        onTorchChanged(false)
    }
}
