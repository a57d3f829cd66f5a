/*
 * Shows the runtime-permission screen for camera, notification and phone-state access.
 * Single-permission launchers write each answer both to the shared PermissionStates and to
 * preferences. onAttach reads those preferences back, so the panel shows the stored answers before
 * any new request. Panel buttons go through the check methods. Result callbacks arm one dialog per
 * permission that leads to app settings. Any change in the three allowed values reruns
 * RequiredPermissionsCheck.
 */
package com.pridatra.flaskalert.ui.screen.permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ads2.AdsManager
import com.pridatra.flaskalert.R
import dataprocessing.PermissionDialog
import state.PermissionStates
import toolbar.ImageToolbar
import app.weather.PrefUtils
import permission.RequiredPermissionsCheck

class PermissionFragment : PermissionBaseFragment() {


    companion object {
        /**
         * Kept in the companion, so every instance of this fragment shares one set of states, and
         * onAttach overwrites them from preferences each time a fragment attaches.
         */
        val states: PermissionStates = PermissionStates()
    }

    /**
     * Each flag drives one PermissionDialog below; a result callback sets it, and only that
     * dialog's dismiss handler clears it.
     */
    var showCameraDialog by mutableStateOf(false)
    var showNotificationDialog by mutableStateOf(false)
    var showPhoneStateDialog by mutableStateOf(false)
    
    /**
     * Launchers are property initializers because registerForActivityResult must be called before
     * the fragment is created; each callback ends by running its check method again with the new
     * answer.
     */
    val cameraRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        showCameraDialog = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        states.cameraAllowed.value = granted
        PrefUtils.INSTANT.prefs.edit().putBoolean("allowCamera", granted).apply()
        checkCameraPermission()
    }

    /**
     * This callback ignores the returned map: it only recalculates the dialog flag and writes no
     * state or preference before rechecking.
     */
    val cameraRequestMulti = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        showCameraDialog = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        // The two results are OR-ed, so a missing rationale for either camera or storage shows the
        // camera dialog.
        showCameraDialog = showCameraDialog || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        checkCameraPermission()
    }

    val notificationRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        showNotificationDialog = !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        states.notificationAllowed.value = granted
        PrefUtils.INSTANT.prefs.edit().putBoolean("allowNotification", granted).apply()
        checkNotificationPermission()
    }

    val notificationRequestMulti = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        showNotificationDialog = !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        checkNotificationPermission()
    }

    val phoneStateRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        showPhoneStateDialog = !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
        states.phoneStateAllowed.value = granted
        PrefUtils.INSTANT.prefs.edit().putBoolean("allowPhoneState", granted).apply()
        checkPhoneStatePermission()
    }

    val phoneStateRequestMulti = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        showPhoneStateDialog = !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
        checkPhoneStatePermission()
    }

    @Composable
    override fun handleAction() {
        ImageToolbar.PermissionPanel(
            states = states,
            onRequestCamera = {
                checkCameraPermission()
            },
            onRequestNotification = {
                checkNotificationPermission()
            },
            onRequestPhoneState = {
                checkPhoneStatePermission()
            },
            onRequestAll = {
                requiredStates.forEach {
                    // Each entry of the inherited requiredStates is checked in list order, one
                    // request per entry.
                    checkPermission(it)
                }
            }
        )

        PermissionDialog.show(
            showDialog = showCameraDialog,
            title = R.string.feature_access_required,
            message = R.string.the_feature_to_display_screen_flash_requires_camera_access_d,
            onConfirm = ::openSettings,
            onDismiss = {
                showCameraDialog =  false
            })

        PermissionDialog.show(
            showDialog = showNotificationDialog,
            title = R.string.permission_required,
            message = R.string.permission_for_notification_show_warning,
            onConfirm = ::openSettings,
            onDismiss = {
                showNotificationDialog =  false
            })

        PermissionDialog.show(
            showDialog = showPhoneStateDialog,
            title = R.string.missing_phone_state_permission,
            message = R.string.permission_for_notification_show_warning,
            onConfirm = ::openSettings,
            onDismiss = {
                showPhoneStateDialog = false
            })
        // Keyed on the three allowed values, so the check runs on first composition and runs again
        // whenever any of them changes, cancelling a run still in progress.
        LaunchedEffect(states.phoneStateAllowed.value,
            states.cameraAllowed.value,
            states.notificationAllowed.value
        ) {
            with(RequiredPermissionsCheck()) { invoke() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing preference keys default to false, so on a first launch every permission shows as
        // not allowed.
        states.cameraAllowed.value = PrefUtils.INSTANT.prefs.getBoolean("allowCamera", false)
        states.notificationAllowed.value = PrefUtils.INSTANT.prefs.getBoolean("allowNotification", false)
        states.phoneStateAllowed.value = PrefUtils.INSTANT.prefs.getBoolean("allowPhoneState", false)
        // True from API 33 (Tiramisu), the first level where POST_NOTIFICATIONS is a runtime
        // permission.
        states.sdkAtLeast33.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        AdsManager.start(requireContext())

    }

    override fun onDestroy() {
        super.onDestroy()
        onResumeAction()
    }

    override fun onResume() {
        super.onResume()
        onLoadingStart()
    }


}
