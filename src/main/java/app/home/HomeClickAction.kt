/*
 * Turns a numeric click code into one home-screen action, run when the object is invoked as a
 * no-argument function. The codes cover the buttons of the three permission dialogs, the torch,
 * text LED, settings, in-app purchase and call-alert controls. All shared state lives on the
 * HomeFragment: its dialog visibility flags, the view model's torch and action state, the torch
 * manager and the billing state. Some branches build another HomeClickAction with a different code
 * and pass it on, to Analytics.track or to checkAndRequest, so one click can lead to a second code
 * later.
 */
package app.home

import app.actions.ActionCallback
import app.ads2.AdsManager
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Build
import async.CoroutineLauncher
import billing.FetchOfferingsAction
import app.billing.FetchPackagesJob
import billing.FetchState
import bundles.BundleHelper
import com.facebook.internal.L_2
import com.google.android.gms.internal.ads.b_2
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import dataprocessing.PermissionDialog
import logging.EventLogger
import app.logging.LogFactory
import app.message.ToastMessage
import app.purchases.ui.ItemModel
import names.ResourceNames
import state.MutableStateHolder
import app.ui.StateHolder
import app.settings.ui.AnalyticsEvent
import app.settings.setValue

/**
 * The type code picks the branch in invoke. Codes 19 and above, and negative codes, all fall into
 * the else branch. Chained actions reuse the same fragment.
 */
class HomeClickAction(
    val homeFragment: HomeFragment,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                homeFragment.showMessage(homeFragment.requireContext().getString(R.string.exit_message))
            }
            1 -> {
                // The event name is built from the fragment's screenName plus a suffix, and b_2.m
                // receives it before the dialog is hidden. The same pattern is used in codes 2
                // through 6.
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_setting_camera", "name"))
                homeFragment.isFirstDialogVisible.setValue(false)
                val context = homeFragment.requireContext()
                // Opens this app's page in the system app settings. The three flags start it in a
                // new task and keep it out of history and recents.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", context.packageName, null))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            }
            2 -> {
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_deny_camera", "name"))
                homeFragment.isFirstDialogVisible.setValue(false)
            }
            3 -> {
                // This is the same as code 1, but it is tied to the second dialog and uses the
                // phone event suffix.
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_setting_phone", "name"))
                homeFragment.isSecondDialogVisible.setValue(false)
                val context = homeFragment.requireContext()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", context.packageName, null))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            }
            4 -> {
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_deny_phone", "name"))
                homeFragment.isSecondDialogVisible.setValue(false)
            }
            5 -> {
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_setting_notification", "name"))
                homeFragment.isThirdDialogVisible.setValue(false)
                // This code does not open settings itself. It builds a type-7 action, which holds
                // the notification-settings logic, and hands that action to Analytics.track.
                Analytics.track(HomeClickAction(homeFragment, 7))
            }
            6 -> {
                b_2.m(ResourceNames.buildName(homeFragment.screenName, "_deny_notification", "name"))
                homeFragment.isThirdDialogVisible.setValue(false)
            }
            7 -> {
                val intent = Intent()
                // On API levels up to and including O, the app-notification settings action is
                // used with the app_package and app_uid extras. Later levels use a different
                // action with only the package extra.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("app_package", homeFragment.requireContext().getPackageName())
                    intent.putExtra(
                        "app_uid",
                        homeFragment.requireContext().getApplicationInfo().uid
                    )
                } else {
                    intent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        homeFragment.requireContext().getPackageName()
                    )
                }
                homeFragment.startActivity(intent)
                L_2.J().h = true
            }
            8 -> {
                // Codes 8, 9, 14, 18 and the default branch only call PermissionDialog.show. Each
                // passes a different id, no bundle and the value 6.
                PermissionDialog.show(homeFragment, R.id.camera_permission_text, null, 6)
            }
            9 -> {
                PermissionDialog.show(homeFragment, R.id.phone_permission_text, null, 6)
            }
            10 -> {
                // This acts only when the current action state is TextLed. It lowers the ad screen
                // count, shows the text-LED-off message and switches to FlashLight. In any other
                // mode nothing happens. A state that is not an ActionCallback makes the cast
                // throw.
                if ((homeFragment.homeViewModel.actionState.getValue() as ActionCallback) == ActionCallback.TextLed) {
                    AdsManager.screenCount--
                    homeFragment.navigateTo(ToastMessage(R.id.text_led_off))
                    homeFragment.homeViewModel.setMode(ActionCallback.FlashLight)
                }
            }
            11 -> {
                // Drives the torch hardware to match the view model's on flag, without changing
                // that flag.
                homeFragment.torchManager.setTorch(homeFragment.homeViewModel.torch.isOn())
            }
            12 -> {
                val eventName = ResourceNames.buildName(homeFragment.screenName, "_setting", "name")
                Analytics.track(AnalyticsEvent(eventName, 6))
                PermissionDialog.show(homeFragment, R.id.home_settings_content_toast_message, null, 6)
            }
            13 -> {
                val eventName = ResourceNames.buildName(homeFragment.screenName, "_iap", "name")
                Analytics.track(AnalyticsEvent(eventName, 6))
                // With access, the purchase screen is opened with a tag bundle and the value 4,
                // where the other dialogs pass 6.
                if (homeFragment.getBillingState().hasAccess()) {
                    // The screen name goes into the logged event as "screen" and into the
                    // navigation arguments as "tag", the key SubscriptionFragmentArgs reads.
                    val navArgs = arrayOfNulls<Pair<String, String>>(1)
                    val eventParams = arrayOfNulls<Pair<String, String>>(1)
                    val screen = homeFragment.screenName
                    eventParams[0] = "screen" to screen
                    EventLogger.log(BundleHelper.toBundle(eventParams), "iap_screen_viewed")
                    navArgs[0] = "tag" to screen
                    PermissionDialog.show(homeFragment, R.id.iap_toast_message, BundleHelper.toBundle(navArgs), 4)
                } else {
                    val billingManager = homeFragment.getBillingState().billing
                    val str = "NovaRevenueCat"
                    val logger = LogFactory.logger
                    logger.setTag(str)
                    logger.debug("updatePackageData: ")
                    // Without access, a package fetch is started, but only if one is not already
                    // running. This way repeated taps while the state is Fetching do not launch
                    // duplicate fetches.
                    if ((billingManager.fetchStatus.value as FetchState) != FetchState.Fetching) {
                        val fetchAction = FetchOfferingsAction(billingManager)
                        val fetchJob = FetchPackagesJob(billingManager, null)
                        // Both the offerings action and the packages job are launched in the
                        // billing manager's own coroutine scope.
                        CoroutineLauncher.launch(billingManager.scope, fetchAction, null, fetchJob, 2)
                    }
                }
            }
            14 -> {
                PermissionDialog.show(homeFragment, R.id.text_led_off, null, 6)
            }
            15 -> {
                val eventName = ResourceNames.buildName(homeFragment.screenName, "_torch", "name")
                Analytics.track(AnalyticsEvent(eventName, 6))
                // In SOS mode the client call reads the state from before the toggle. onState is
                // then flipped, so an on torch stops flashing and an off torch flashes at its
                // intensity level.
                if (homeFragment.homeViewModel.torch.mode() == ItemModel.SOS) {
                    if (homeFragment.homeViewModel.torch.isOn()) {
                        homeFragment.torchManager.stopFlashing()
                    } else {
                        // The intensity holder's current value is turned into an Int with toInt
                        // before it is applied as the flashing level.
                        homeFragment.torchManager.applyLevel((homeFragment.homeViewModel.torch.intensity as StateHolder).currentValue().toInt())
                    }
                    val torch = homeFragment.homeViewModel.torch
                    val toggled = !homeFragment.homeViewModel.torch.isOn()
                    (torch.onState as MutableStateHolder).setValue(toggled)
                } else {
                    // Outside SOS mode, this asks the torch manager for the opposite of the
                    // current on flag. Here the view model state is not flipped directly, unlike
                    // the SOS path.
                    homeFragment.torchManager.setTorch(!homeFragment.homeViewModel.torch.isOn())
                }
                // Runs after either path, so the screen reflects the new torch state.
                homeFragment.refresh()
            }
            16 -> {
                val eventName = ResourceNames.buildName(homeFragment.screenName, "_advance", "name")
                Analytics.track(AnalyticsEvent(eventName, 6))
                // The follow-up code 19 has no branch of its own. Once checkAndRequest uses it, it
                // reaches else and shows the call toast message.
                homeFragment.checkAndRequest(HomeClickAction(homeFragment, 19))
            }
            17 -> {
                val eventName = ResourceNames.buildName(homeFragment.screenName, "_select_apps", "name")
                Analytics.track(AnalyticsEvent(eventName, 6))
                // The follow-up code 18 shows the incoming-call toast message.
                homeFragment.checkAndRequest(HomeClickAction(homeFragment, 18))
            }
            18 -> {
                PermissionDialog.show(homeFragment, R.id.home_incoming_call_toast_message, null, 6)
            }
            else -> {
                PermissionDialog.show(homeFragment, R.id.home_call_toast_message, null, 6)
            }
        }
    }
}
