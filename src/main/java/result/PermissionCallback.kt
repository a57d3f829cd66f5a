package result

/** The permission screen's result callback. */
interface PermissionCallback : ResultCallback<Any?>
