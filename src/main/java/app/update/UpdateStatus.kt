package app.update

/** In-app update state, from the check to the install. */
enum class UpdateStatus {
    NONE,
    CHECKING,
    AVAILABLE,
    SHOWING,
    PENDING,
    DOWNLOADING,
    INSTALLING,
    INSTALLED,
    DOWNLOADED,
    FAILED,
    CANCELED,
}
