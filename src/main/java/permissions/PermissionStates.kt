package permissions

/** The permission screen's state as Java callers name it; implemented by state.PermissionStates. */
interface PermissionStates
