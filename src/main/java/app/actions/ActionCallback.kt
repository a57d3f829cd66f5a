package app.actions

/**
 * The home screen's mode tabs. HomeActionHandler branches on the ordinal: 2 opens the LED screen,
 * 3 the camera; the others are stored as the current mode.
 */
enum class ActionCallback {
    FlashAlert,
    FlashLight,
    TextLed,
    Camera
}
