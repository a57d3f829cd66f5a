package app.compose2

/** The permissions the home screen's permission banner asks for. */
enum class PermissionType {
    Camera,
    Notification,
    Phone
}
