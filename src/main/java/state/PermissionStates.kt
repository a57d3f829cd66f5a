package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import model.PermissionType

/**
 * Grant state of the first-run permission screen. The permission screen reads the states under
 * two sets of names (cameraAllowed / camera, ...): both name the same state.
 */
class PermissionStates : app.permission.PermissionStates, permissions.PermissionStates {
    @JvmField val cameraAllowed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val notificationAllowed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val phoneStateAllowed: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val sdkAtLeast33: MutableState<Boolean> = mutableStateOf(false)

    /** Phone state was asked for and refused. */
    @JvmField val phoneStateDenied: MutableState<Boolean> = mutableStateOf(false)

    /** Every permission the continue button needs is granted. */
    @JvmField val allRequired: MutableState<Boolean> = mutableStateOf(false)

    val camera: MutableState<Boolean> get() = cameraAllowed
    val notification: MutableState<Boolean> get() = notificationAllowed
    val phoneState: MutableState<Boolean> get() = phoneStateAllowed

    fun setGranted(type: PermissionType, granted: Boolean) {
        when (type) {
            PermissionType.PhoneState -> {
                phoneStateAllowed.value = granted
                phoneStateDenied.value = !granted
            }
            PermissionType.Notification -> notificationAllowed.value = granted
            PermissionType.Camera -> cameraAllowed.value = granted
        }
    }
}
