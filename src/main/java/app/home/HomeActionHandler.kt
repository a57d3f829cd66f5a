/*
 * Routes the Home screen's user input to permission requests, torch control, preference writes and
 * Compose state. The [kind] number picks one of six branches, and each branch casts the untyped
 * input to the type it expects. HomeScreenContent builds kinds 1 to 5 and keeps them with
 * remember, so a fragment's handlers are reused across recompositions. The branches work on
 * fragment state such as bannerSlot, torchManager and the view model's permissionState and
 * toggleStates. Where a permission is missing, a branch raises a rationale flag, opens the app
 * details screen through a settings launcher, or starts a permission launcher.
 */
package app.home

import android.Manifest
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import analytics.Analytics
import app.ads.AdBanner
import app.ads.BannerType
import app.logging.LogFactory
import app.compose2.PermissionType
import app.purchases.ui.ItemModel
import app.settings.ui.AnalyticsEvent
import app.actions.ActionCallback
import app.weather.NotificationPermissionStatus
import com.google.android.gms.internal.ads.b_2
import com.pridatra.flaskalert.ui.screen.home.HomeFragment

/**
 * Click and toggle handlers of the Home screen; [kind] selects which one runs.
 */
class HomeActionHandler(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * A wrong input type for the kind throws ClassCastException at the cast; for example, kind 3
     * needs a Float and kind 4 a Boolean.
     */
    override fun invoke(input: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // Permission banner click: what happens depends on which permission was tapped
                    // and whether it is already granted.
                    val permission = input as PermissionType
                    val logger = LogFactory.logger
                    logger.tag(screenName)
                    logger.debug("clickPermission: $permission")
                    when (permission) {
                        PermissionType.Camera -> {
                            prepareExternalLaunch()
                            // With camera access granted, the banner selects Camera. If the banner
                            // was hidden, it is shown and the banner ad is created and loaded into
                            // the host activity.
                            if (hasPermission(Manifest.permission.CAMERA)) {
                                val event = screenName + "_camera_allow"
                                Analytics.submit(AnalyticsEvent(event, 6))
                                val banner = bannerSlot
                                banner.select(PermissionType.Camera)

                                if (!banner.isShown()) {
                                    showBanner()

                                    AdBanner.create(
                                        "YmFubmVyX2hvbWVfY29sbGFi",
                                        "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                        if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE
                                        else BannerType.BANNER_ADAPTIVE,
                                    ).load(requireActivity())
                                }
                            } else {
                                // The rationale flag is true after an earlier denial, and in that
                                // case the app details settings screen opens; otherwise the system
                                // permission dialog is requested.
                                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                    cameraSettingsLauncher.launch(appDetailsIntent())
                                } else {
                                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                            }
                        }
                        // Notification and phone follow the same settings-or-request split as the
                        // camera branch, each with its own pair of launchers.
                        PermissionType.Notification -> {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                notificationSettingsLauncher.launch(appDetailsIntent())
                            } else {
                                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                        PermissionType.Phone -> {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                                phoneSettingsLauncher.launch(appDetailsIntent())
                            } else {
                                phonePermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                            }
                        }
                    }
                }

                1 -> {
                    // The analytics event name is built from the enum constant's name; for screen
                    // name S and constant Foo, the event is S_Foo_change.
                    val callback = input as ActionCallback
                    val event = screenName + "_" + callback.name + "_change"
                    Analytics.submit(AnalyticsEvent(event, 6))
                    // Branching is on ordinal, so reordering ActionCallback's constants changes
                    // which mode triggers which action. Ordinals 2 and 3 run actions and do not
                    // call setMode here; every other ordinal only stores the mode.
                    when (callback.ordinal) {
                        2 -> {
                            performAction(HomeClickAction(this, 14))
                        }

                        3 -> {
                            // With camera access, an active flash state first restarts the torch,
                            // then click action 8 runs. Without access, this branch only raises
                            // the rationale dialog flag or requests the camera permission.
                            if (hasPermission(Manifest.permission.CAMERA)) {
                                if (homeViewModel.permissionState.isActive()) {
                                    // stop the running job, then start again
                                    torchManager.job?.cancel()
                                    torchManager.setTorch(true)
                                }
                                performAction(HomeClickAction(this, 8))
                            } else {
                                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                    showCameraRationale.value = true
                                } else {
                                    permissionRequester.value = NotificationPermissionStatus
                                    prepareExternalLaunch()
                                    cameraToggleLauncher.launch(Manifest.permission.CAMERA)
                                }
                            }
                        }

                        else -> {
                            homeViewModel.setMode(callback)
                        }
                    }
                }

                2 -> {
                    // ScreenColor only runs click action 9 and leaves permissionState.primary
                    // unchanged. Every other item is stored there after its torch side effect.
                    val item = input as ItemModel
                    val event = screenName + "_" + item.name + "_change"
                    b_2.m(event)
                    if (item == ItemModel.ScreenColor) {
                        performAction(HomeClickAction(this, 9))
                    } else {
                        // Torch while active cancels the running job and lights the torch
                        // steadily; while inactive it only cancels the job.
                        if (item == ItemModel.Torch) {
                            if (homeViewModel.permissionState.isActive()) {
                                // stop the running job, then start again
                                torchManager.job?.cancel()
                                torchManager.setTorch(true)
                            } else { // flash off
                                torchManager.job?.cancel()
                            }
                        } else if (item == ItemModel.SOS && homeViewModel.permissionState.isActive()) {
                            // SOS while active reapplies the stored slider level, truncated to
                            // Int; for example, 4.9 becomes 4.
                            torchManager.applyLevel(
                                (homeViewModel.permissionState.secondary as MutableFloatState).floatValue.toInt()
                            )
                        }
                        (homeViewModel.permissionState.primary as MutableState<ItemModel>).value = item
                    }
                }

                3 -> {
                    // The slider level is always stored, but it reaches the torch only while the
                    // flash state is active, and then as its truncated integer.
                    val level = input as Float
                    (homeViewModel.permissionState.secondary as MutableFloatState).floatValue = level
                    if (homeViewModel.permissionState.isActive()) {
                        torchManager.applyLevel(level.toInt())
                    }
                }

                4 -> {
                    // Turning the call alert on with READ_PHONE_STATE granted saves turnOnPhone
                    // and sets callEnabled; without the permission, neither is changed here.
                    // HomeViewModel.refreshPermissions shows the switch on only when both the pref
                    // and the permission hold.
                    val enabled = input as Boolean
                    b_2.m(screenName + "_call_on_off")
                    if (enabled) {
                        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                            getPrefUtils().setTurnOnPhone(true)
                            (homeViewModel.toggleStates.callEnabled as MutableState<Boolean>).value = true
                        } else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                                showPhoneRationale.value = true
                            } else {
                                permissionRequester.value = NotificationPermissionStatus
                                prepareExternalLaunch()
                                phoneToggleLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                            }
                        }
                    } else {
                        getPrefUtils().setTurnOnPhone(false)
                        (homeViewModel.toggleStates.callEnabled as MutableState<Boolean>).value = false
                    }
                }

                else -> {
                    // The notification switch turns on only if this package is among the enabled
                    // notification listeners; otherwise just the access dialog flag is raised and
                    // nothing is saved.
                    val enabled = input as Boolean
                    b_2.m(screenName + "_notification_on_off")
                    if (enabled) {
                        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(requireContext())
                        val ourPackageName = requireContext().packageName
                        val isEnabled = enabledListeners.contains(ourPackageName)
                        if (isEnabled) {
                            val editor = getPrefUtils().prefs.edit()
                            editor?.putBoolean("turnOnNotification", true)?.apply()
                            (homeViewModel.toggleStates.notificationEnabled as MutableState<Boolean>).value = true
                        } else {
                            showNotificationAccessDialog.value = true
                        }
                    } else {
                        // Turning off writes the same turnOnNotification key that
                        // refreshPermissions reads, so the switch stays off on the next refresh.
                        val editor = getPrefUtils().prefs.edit()
                        editor?.putBoolean("turnOnNotification", false)?.apply()
                        (homeViewModel.toggleStates.notificationEnabled as MutableState<Boolean>).value = false
                    }
                }
            }
        }
    }
}
