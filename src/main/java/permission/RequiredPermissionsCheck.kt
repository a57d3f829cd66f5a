package permission

import com.pridatra.flaskalert.ui.screen.permission.PermissionFragment
import remoteconfig.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class RequiredPermissionsCheck {

    /**
     * When the flag is off or unset, allRequired is always true. When it is on, notification and
     * camera must be granted, and phone state passes if it is granted or was never denied.
     */
    suspend operator fun CoroutineScope.invoke() {
        if (PreferenceStore.INSTANCE.getBoolean("required_all_permission", false)) {
            PermissionFragment.permissionStates.allRequired.value = PermissionFragment.permissionStates.notification.value && PermissionFragment.permissionStates.camera.value && (PermissionFragment.permissionStates.phoneState.value || !PermissionFragment.permissionStates.phoneStateDenied.value)
        } else {
            PermissionFragment.permissionStates.allRequired.value = true
        }
    }
}
