package com.pridatra.flaskalert.ui.screen.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.home2.BaseFragment
import app.weather.PrefUtils
import permission.PermissionRequestAction
import permission.PermissionResultHandler

/**
 * Base of the first-run permission screen: the permission checks, the launchers and the rationale
 * flags that PermissionRequestAction and PermissionResultHandler work on.
 *
 * The runtime requests go through PermissionFragment's own launchers (their results store the
 * state, the allow* prefs and the dialog flag, then check again), and the rationale flags are
 * PermissionFragment's dialog flags, so a rationale shows that permission's dialog.
 */
abstract class PermissionBaseFragment : BaseFragment() {

    private val screen: PermissionFragment get() = this as PermissionFragment

    val showCameraRationale = DialogFlag({ screen.showCameraDialog }, { screen.showCameraDialog = it })
    val showNotificationRationale = DialogFlag({ screen.showNotificationDialog }, { screen.showNotificationDialog = it })
    val showPhoneRationale = DialogFlag({ screen.showPhoneStateDialog }, { screen.showPhoneStateDialog = it })

    val cameraPermissionLauncher: ActivityResultLauncher<String> get() = screen.cameraRequest
    val notificationPermissionLauncher: ActivityResultLauncher<String> get() = screen.notificationRequest
    val phonePermissionLauncher: ActivityResultLauncher<String> get() = screen.phoneStateRequest

    // Settings screens give no grant result, so their handlers (even cases) read the live state.
    val notificationSettingsLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(AppSettingsContract()) { onSettingsResult(0, "allowNotification", hasNotificationPermission()) }
    val cameraSettingsLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(AppSettingsContract()) {
            onSettingsResult(2, "allowCamera", hasPermission(Manifest.permission.CAMERA))
        }
    val phoneSettingsLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(AppSettingsContract()) {
            onSettingsResult(4, "allowPhoneState", hasPermission(Manifest.permission.READ_PHONE_STATE))
        }

    private fun onSettingsResult(caseIndex: Int, key: String, granted: Boolean) {
        PermissionResultHandler(screen, caseIndex).onResult(null)
        if (granted) {
            PrefUtils.instance.prefs.edit()?.putBoolean(key, true)?.apply()
        }
    }

    // Camera, notification and phone go through the screen's click actions (cases 9, 8, 0). While
    // a permission's "open settings" dialog is up, a check only records a grant.
    fun checkCameraPermission() = check(9, Manifest.permission.CAMERA, screen.showCameraDialog) {
        screen.showCameraDialog = false
    }

    fun checkNotificationPermission() = check(8, null, screen.showNotificationDialog) {
        screen.showNotificationDialog = false
    }

    fun checkPhoneStatePermission() = check(0, Manifest.permission.READ_PHONE_STATE, screen.showPhoneStateDialog) {
        screen.showPhoneStateDialog = false
    }

    private fun check(caseIndex: Int, permission: String?, dialogShown: Boolean, hideDialog: () -> Unit) {
        val granted = if (permission == null) hasNotificationPermission() else hasPermission(permission)
        if (granted) {
            hideDialog()
            PermissionRequestAction(screen, caseIndex).invoke()
        } else if (!dialogShown) {
            PermissionRequestAction(screen, caseIndex).invoke()
        }
    }

    /**
     * The click actions the "all" button runs: Next (7) once every required permission is in, else
     * a request for each missing one (notification 8, camera 9, phone 0 unless it was denied).
     */
    val requiredStates: List<Int>
        get() {
            val states = PermissionFragment.states
            if (states.allRequired.value) return listOf(7)
            val cases = ArrayList<Int>()
            if (!states.notification.value) cases.add(8)
            if (!states.camera.value) cases.add(9)
            if (!states.phoneState.value && !states.phoneStateDenied.value) cases.add(0)
            return cases
        }

    fun checkPermission(caseIndex: Int) {
        PermissionRequestAction(screen, caseIndex).invoke()
    }

    /** Confirm of a permission dialog: the matching accept action (1 notification, 3 camera, 5 phone). */
    fun openSettings() {
        val caseIndex = when {
            screen.showCameraDialog -> 3
            screen.showNotificationDialog -> 1
            screen.showPhoneStateDialog -> 5
            else -> 3
        }
        PermissionRequestAction(screen, caseIndex).invoke()
    }

    /** A dialog flag read and written under the rationale names. */
    class DialogFlag(private val read: () -> Boolean, private val write: (Boolean) -> Unit) {
        var value: Boolean
            get() = read()
            set(v) = write(v)
    }

    /** Opens this app's system settings page; the result only says whether the user came back. */
    inner class AppSettingsContract : ActivityResultContract<Void?, Boolean>() {
        override fun createIntent(context: Context, input: Void?): Intent = appDetailsIntent()

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }
}
