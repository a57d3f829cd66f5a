/*
 * Handles the results of permission requests and related prompts. The type code chooses which
 * permission the result belongs to. Codes 0, 2 and 4 ignore the result and re-check the permission
 * through hasPermission, while codes 1, 3 and 5 read the result as a Boolean grant. In both styles
 * a grant tags the fragment's banner slot with the permission type and, if no banner is loaded
 * yet, shows the banner and creates and shows an AdBanner. The allow or deny decision is then
 * passed to b_2.m. Code 6 and the default branch instead update torch or call-alert state and then
 * ask permissionRequester for the next request.
 */
package app.home

import app.ads.AdBanner
import app.ads.BannerType
import android.Manifest
import com.google.android.gms.internal.ads.b_2
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import events.NoOpResult
import app.compose2.PermissionType
import result.ResultCallback
import state.MutableStateHolder

/**
 * The type code decides both which permission is meant and whether the result argument is read.
 */
class PermissionCallback(
    val homeFragment: HomeFragment,
    val type: Int
) : ResultCallback<Any?> {

    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                // In this branch the result argument is unused. The grant is read live from the
                // fragment, so it also reflects changes the user made outside the prompt.
                if (homeFragment.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Notification)
                        // The isLoaded check prevents creating and showing a second banner when
                        // the slot already holds a loaded one.
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                val decision = if (homeFragment.hasPermission(Manifest.permission.POST_NOTIFICATIONS)) "allow" else "deny"
                // For a screenName of "home" with the permission granted, the string passed is
                // "home_notification_allow". A denial is recorded too.
                b_2.m(homeFragment.screenName + "_notification_" + decision)
            }
            1 -> {
                // The result must be a non-null Boolean. A null or a value of another type makes
                // this cast throw before anything is recorded.
                val granted = result as Boolean
                if (granted) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Notification)
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                // Uses the same granted value as the banner check, so the recorded decision always
                // matches whether the banner path ran.
                b_2.m(homeFragment.screenName + "_notification_" + if (granted) "allow" else "deny")
            }
            2 -> {
                // This is the phone-state counterpart of code 0 and tags the slot with
                // PermissionType.Phone.
                if (homeFragment.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Phone)
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                val decision = if (homeFragment.hasPermission(Manifest.permission.READ_PHONE_STATE)) "allow" else "deny"
                b_2.m(homeFragment.screenName + "_phone_" + decision)
            }
            3 -> {
                // This is the phone-state counterpart of code 1, with the same Boolean cast
                // requirement.
                val granted = result as Boolean
                if (granted) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Phone)
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                b_2.m(homeFragment.screenName + "_phone_" + if (granted) "allow" else "deny")
            }
            4 -> {
                // This is the camera counterpart of code 0, with the camera event suffix.
                if (homeFragment.hasPermission(Manifest.permission.CAMERA)) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Camera)
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                val decision = if (homeFragment.hasPermission(Manifest.permission.CAMERA)) "allow" else "deny"
                b_2.m(homeFragment.screenName + "_camera_" + decision)
            }
            5 -> {
                // This is the camera counterpart of code 1.
                val granted = result as Boolean
                if (granted) {
                    homeFragment.bannerSlot.apply {
                        setPermissionType(PermissionType.Camera)
                        if (!isLoaded()) {
                            homeFragment.showBanner()
                            AdBanner.create(
                                "YmFubmVyX2hvbWVfY29sbGFi",
                                "Y2KwBICaLWD4Dz32VeI1XHD0WKHsBos0Sau7OnO7CmX9EIPcJmY=",
                                if (HomeFragment.isCollapsibleBannerEnabled()) BannerType.BANNER_COLLAPSIBLE else BannerType.BANNER_ADAPTIVE
                            ).show(homeFragment.requireActivity())
                        }
                    }
                }
                b_2.m(homeFragment.screenName + "_camera_" + if (granted) "allow" else "deny")
            }
            6 -> {
                // The result is cast before the torch flag is checked, so a non-Boolean result
                // throws even when the torch is off. The torch is acted on only if the request was
                // granted and the view model says it is on.
                if (result as Boolean && homeFragment.homeViewModel.torch.isOn()) {
                    homeFragment.torchManager.let {
                        // Cancels any running torch job before switching the torch on. This way a
                        // previous job cannot override the steady on state.
                        it.job?.cancel(null)
                        it.setTorch(true)
                    }
                }
                // Runs whether or not the result was a grant, so the requester always moves on to
                // its next request.
                homeFragment.permissionRequester.request(null, NoOpResult)
            }
            else -> {
                // A grant enables the call-alert switch and sets the toggle state to true. A
                // denial leaves both as they were, and the requester is still called below.
                if (result as Boolean) {
                    homeFragment.getCallAlertSwitch().setEnabled(true)
                    (homeFragment.homeViewModel.toggleStates.state as MutableStateHolder).setValue(true)
                }
                homeFragment.permissionRequester.request(null, NoOpResult)
            }
        }
    }
}
