/*
 * Turns launcher results from the permission screen into grant flags in
 * `PermissionFragment.states` plus an allow or deny analytics event, one permission per pair of
 * cases. The settings cases (0, 2, 4) ignore `result` and check the permission live. The
 * runtime-request cases (1, 3, and anything else) read `result` as the grant.
 */
package permission

import com.pridatra.flaskalert.ui.screen.permission.PermissionFragment
import model.PermissionType
import result.PermissionCallback

// Handles results of the permission screen's launchers; even cases come back from settings, odd ones from runtime requests.
class PermissionResultHandler(private val fragment: PermissionFragment, private val caseIndex: Int) : PermissionCallback {

   /**
    * A grant flag is only ever set to true here. A denial leaves the stored state as it was and
    * only logs "deny".
    */
   override fun onResult(result: Any?) {
      when (caseIndex) {
         0 -> {
            // The permission is checked twice: once for the flag and again to build the event
            // name.
            if (fragment.hasNotificationPermission()) {
               PermissionFragment.states.setGranted(PermissionType.Notification, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_notification_${if (fragment.hasNotificationPermission()) "allow" else "deny"}"
            )
         }
         1 -> {
            // This cast fails unless the runtime launcher delivers a non-null Boolean. After it,
            // `result` is smart-cast for the lines below.
            result as Boolean
            if (result) {
               PermissionFragment.states.setGranted(PermissionType.Notification, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_notification_${if (result) "allow" else "deny"}"
            )
         }
         2 -> {
            if (fragment.hasPermission("android.permission.CAMERA")) {
               PermissionFragment.states.setGranted(PermissionType.Camera, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_camera_${if (fragment.hasPermission("android.permission.CAMERA")) "allow" else "deny"}"
            )
         }
         3 -> {
            result as Boolean
            if (result) {
               PermissionFragment.states.setGranted(PermissionType.Camera, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_camera_${if (result) "allow" else "deny"}"
            )
         }
         4 -> {
            if (fragment.hasPermission("android.permission.READ_PHONE_STATE")) {
               PermissionFragment.states.setGranted(PermissionType.PhoneState, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_phone_${if (fragment.hasPermission("android.permission.READ_PHONE_STATE")) "allow" else "deny"}"
            )
         }
         else -> {
            // Case 5 and any other index land here as the phone-state runtime result.
            result as Boolean
            if (result) {
               PermissionFragment.states.setGranted(PermissionType.PhoneState, true)
            }
            com.google.android.gms.internal.ads.b_2.m(
               "${fragment.screenName}_phone_${if (result) "allow" else "deny"}"
            )
         }
      }
   }
}
