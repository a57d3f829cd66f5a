package app.weather

/**
 * Marks a permission request in flight (the value a permission requester holds while the system
 * dialog is up); DENIED is the screen state set when the user is sent to the settings.
 */
object NotificationPermissionStatus {
    @JvmField
    val DENIED: UiState = UiState.DENIED
}
