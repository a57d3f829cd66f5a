package model

/** The permissions of the first-run permission screen. */
enum class PermissionType {
    PhoneState,
    Notification,
    Camera
}
