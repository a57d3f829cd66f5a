package app.home

import app.weather.PrefUtils
import kotlinx.coroutines.CoroutineScope

/**
 * First load of the home view model: the alert switches and flash timings from their settings and the number of
 * apps chosen for notification flashes. [completion] is kept from the compiled coroutine.
 */
class HomeSettingsLoader(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
