/*
 * Runs one of several LED screen actions, chosen by the integer given at construction. It is
 * itself a no-argument function, so it can be handed to the ad service as a follow-up callback.
 * Actions 0 and 3 log an event, ask the ad service to show an ad, and pass a new instance with
 * action 2 or 4 as the callback. Action 2 navigates back, and action 4, like any unlisted value,
 * opens the notification-permission dialog. Action 1 opens the system cast settings and falls back
 * through other settings screens.
 */
package app.led.actions

import analytics.Analytics
import names.ResourceNames
import device.DeviceInfo
import app.ads2.AdsManager
import app.settings.ui.AnalyticsEvent
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.led.LedFragment
import dataprocessing.PermissionDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast

class LedFragmentAction(
    private val fragment: LedFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 0 - handle back with ads
            0 -> {
                val name = ResourceNames.buildName(fragment.screenName, "_back", "name")
                Analytics.log(AnalyticsEvent(name, 6))
                // This is captured before showAd runs, so the counter reset below depends on
                // whether an interstitial was due and loaded at that moment, not on the state
                // after the ad call.
                val hasInterstitial =
                    AdsManager.hasReachedScreenLimit() && AdsManager.getAdsService().isAdLoaded()
                AdsManager.getAdsService().showAd(
                    fragment.requireActivity(),
                    AdsManager.hasReachedScreenLimit(),
                    LedFragmentAction(fragment, 2),
                )
                if (hasInterstitial) {
                    AdsManager.screenCount = 0
                }
            }

            // 1 - open cast settings
            1 -> {
                com.google.android.gms.internal.ads.b_2.m(
                    ResourceNames.buildName(fragment.screenName, "_cast", "name"),
                )
                val castHelper = fragment.castHelper
                val activity = fragment.requireActivity()
                val wifiManager = castHelper.wifiManager
                val context = castHelper.context

                // If Wi-Fi is off or there is no manager, the user gets a short toast and no
                // settings screen is opened.
                if (wifiManager == null || !wifiManager.isWifiEnabled || activity == null) {
                    Toast.makeText(context, context.getText(R.string.connect_wifi), Toast.LENGTH_SHORT).show()
                    return
                }

                // If this first start throws ActivityNotFoundException, a package launch intent is
                // tried, then the Wi-Fi display settings. Only when both also fail does a long
                // toast say that settings were not found.
                try {
                    if (DeviceInfo.useWirelessSettings()) {
                        Intent("android.settings.WIRELESS_SETTINGS").apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(this)
                        }
                    } else {
                        Intent("android.settings.CAST_SETTINGS").apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(this)
                        }
                    }
                } catch (e1: ActivityNotFoundException) {
                    e1.printStackTrace()
                    try {
                        activity.startActivity(
                            context.packageManager.getLaunchIntentForPackage(
                                "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG",
                            ),
                        )
                    } catch (e2: Exception) {
                        try {
                            activity.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
                        } catch (e3: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.settings_not_found),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
            }

            // 2 - continue back action
            2 -> fragment.goBack()
            // 3 - handle go to fullscreen with ads
            3 -> {
                val name = ResourceNames.buildName(fragment.screenName, "_to_full", "name")
                Analytics.log(AnalyticsEvent(name, 6))
                val hasInterstitial =
                    AdsManager.hasReachedScreenLimit() && AdsManager.getAdsService().isAdLoaded()
                AdsManager.getAdsService().showAd(
                    fragment.requireActivity(),
                    AdsManager.hasReachedScreenLimit(),
                    LedFragmentAction(fragment, 4),
                )
                if (hasInterstitial) {
                    AdsManager.screenCount = 0
                }
            }
            // 4 (follow-up of action 3) and any other value - open the next destination
            else -> PermissionDialog.show(fragment, R.id.dialogNotificationPermission, null, 6)
        }
    }
}
