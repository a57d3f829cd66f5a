/*
 * Sets `allRequired` in the shared permission states, either from the granted flags or to true
 * when the remote flag does not demand all permissions.
 */
package permission

import com.pridatra.flaskalert.ui.screen.permission.PermissionFragment
import remoteconfig.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class RequiredPermissionsCheck {

    suspend operator fun CoroutineScope.invoke() {
        if (PreferenceStore.INSTANCE.getBoolean("required_all_permission", false)) {
            // Phone state only blocks once it is marked denied. For example, notification true,
            // camera true, phone false and denied false gives true, but with denied true it gives
            // false.
            PermissionFragment.states.allRequired.value = PermissionFragment.states.notification.value && PermissionFragment.states.camera.value && (PermissionFragment.states.phoneState.value || !PermissionFragment.states.phoneStateDenied.value)
        } else {
            PermissionFragment.states.allRequired.value = true
        }
    }
}
