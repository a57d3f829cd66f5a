package app.home

import Sa.C_2
import app.weather.PrefUtils

/**
 * First load of the home view model: the alert switches and flash timings from their settings and the number of
 * apps chosen for notification flashes. [completion] is kept from the compiled coroutine.
 */
class HomeSettingsLoader(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        val prefUtils = PrefUtils.instance
        val prefs = prefUtils.prefs
        viewModel.toggleStates.callEnabled.value = prefs.getBoolean("turnOnPhone", false)
        viewModel.toggleStates.notificationEnabled.value = prefs.getBoolean("turnOnNotification", false)
        viewModel.toggleStates.selectedAppCount.intValue = prefUtils.getNotificationApps().size
        viewModel.toggleStates.onDuration.intValue = prefs.getInt("phoneSpeed", 500)
        viewModel.toggleStates.offDuration.intValue = prefs.getInt("notificationSpeed", 500)
        viewModel.toggleStates.cycleDuration.intValue = prefs.getInt("notificationTime", 2000)
    }
}
