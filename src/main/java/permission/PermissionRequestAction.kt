/*
 * Runs one click action of the permission screen, chosen by the index fixed at construction. The
 * phone, notification and camera request branches each check the permission first. If it is
 * already held, they log an event and mark it granted in the shared `PermissionFragment.states`.
 * If the system asks for a rationale, they raise that permission's rationale flag. Otherwise they
 * start the runtime request launcher. The rationale cases either hide the dialog and open
 * settings, or only hide it, and case 7 leaves the screen for home.
 */
package permission

import app.ads2.AdsManager
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.permission.PermissionFragment
import remoteconfig.PreferenceStore
import dataprocessing.PermissionDialog
import model.PermissionType

// Click actions of the permission screen, selected by caseIndex.
class PermissionRequestAction(private val fragment: PermissionFragment, private val caseIndex: Int) : () -> Unit {

    /**
     * Being a `() -> Unit`, an instance can be passed straight to a click handler. Each call
     * repeats the same branch, because `caseIndex` never changes.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // `prepareExternalLaunch` runs before the permission check and before every
                // launcher call in this class, so its effect is in place before any result comes
                // back.
                fragment.prepareExternalLaunch()
                // The order matters: a granted permission is recorded and never requested again,
                // and a rationale only raises a flag rather than requesting. For example, with
                // phone state not held and a rationale wanted, only `showPhoneRationale` becomes
                // true.
                if (fragment.hasPermission("android.permission.READ_PHONE_STATE")) {
                    com.google.android.gms.internal.ads.b_2.m("${fragment.screenName}_phone_allow")
                    PermissionFragment.states.setGranted(PermissionType.PhoneState, true)
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
                    fragment.showPhoneRationale.value = true
                } else {
                    fragment.phonePermissionLauncher.launch("android.permission.READ_PHONE_STATE")
                }
            }
            1 -> {
                // The rationale flag is cleared before settings open, so the dialog is already
                // gone when the user returns.
                fragment.showNotificationRationale.value = false
                fragment.prepareExternalLaunch()
                fragment.notificationSettingsLauncher.launch(null)
            }
            2 -> {
                // This only dismisses the rationale, and nothing is requested.
                fragment.showNotificationRationale.value = false
            }
            3 -> {
                fragment.showCameraRationale.value = false
                fragment.prepareExternalLaunch()
                fragment.cameraSettingsLauncher.launch(null)
            }
            4 -> {
                fragment.showCameraRationale.value = false
            }
            5 -> {
                fragment.showPhoneRationale.value = false
                fragment.prepareExternalLaunch()
                fragment.phoneSettingsLauncher.launch(null)
            }
            6 -> {
                fragment.showPhoneRationale.value = false
            }
            7 -> {
                com.google.android.gms.internal.ads.b_2.m("${fragment.screenName}_next")
                // With the remote flag missing, its default `true` resets `AdsManager.screenCount`
                // to 0.
                if (PreferenceStore.INSTANCE.getBoolean("screen_count_after_home_f" + "o", true)) {
                    AdsManager.screenCount = 0
                }

                // Each edit is applied on its own. If `edit()` returns null, the safe calls skip
                // the write.
                fragment.getPrefUtils().prefs.edit()?.putBoolean("isFirstPermission", false)?.apply()
                fragment.getPrefUtils().prefs.edit()?.putBoolean("is_onboard_shown", false)?.apply()

                // Navigation to home goes through `PermissionDialog.show` and happens only after
                // both flags are written.
                PermissionDialog.show(fragment, R.id.action_permissionFragment_to_homeFragment)
            }
            8 -> {
                fragment.prepareExternalLaunch()
                if (fragment.hasNotificationPermission()) {
                    com.google.android.gms.internal.ads.b_2.m("${fragment.screenName}_phone_notification")
                    PermissionFragment.states.setGranted(PermissionType.Notification, true)
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    fragment.showNotificationRationale.value = true
                } else {
                    fragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
            else -> {
                fragment.prepareExternalLaunch()
                if (fragment.hasPermission("android.permission.CAMERA")) {
                    com.google.android.gms.internal.ads.b_2.m("${fragment.screenName}_camera_allow")
                    PermissionFragment.states.setGranted(PermissionType.Camera, true)
                } else if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    fragment.showCameraRationale.value = true
                } else {
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
                }
            }
        }
    }
}
