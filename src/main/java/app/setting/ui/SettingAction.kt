/*
 * Runs one of the settings screen's actions against the SettingFragment it holds, with the integer
 * kind choosing which one. Instances are handed to the screen as no-argument callbacks, so this
 * one class covers going back, the widget switch, pinning a notification and the last catch-all
 * entry. The branches read or change fragment state such as switchState and the permission
 * launcher. Kinds 3, 4 and the default first log an event whose name is built from the fragment's
 * screenName.
 */
package app.setting.ui

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import analytics.Analytics
import app.home2.ShareActions
import app.message.ToastMessage
import app.notification.NotificationHelper
import names.ResourceNames
import app.settings.ui.AnalyticsEvent
import app.weather.NotificationPermissionStatus
import com.google.android.gms.internal.ads.b_2
import com.pridatra.flaskalert.notifications.receiver.AddWidgetReceiver
import com.pridatra.flaskalert.ui.screen.setting.SettingFragment
import com.pridatra.flaskalert.ui.screen.widget.provider.TorchWidgetProvider

public class SettingAction(
    public val fragment: SettingFragment,
    public val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 clear switchState, kind 2 goes back, kind 3 handles the pinned
        // notification and kind 4 sets switchState. Any other value, for example 5, logs an _iap
        // event and navigates to a ToastMessage.
        when (kind) {
            0 -> {
                fragment.switchState.value = false
            }
            1 -> {
                fragment.switchState.value = false
                val manager: AppWidgetManager =
                    fragment.requireContext().getSystemService(AppWidgetManager::class.java)
                val name = ComponentName(fragment.requireContext(), TorchWidgetProvider::class.java)
                // When the launcher reports that pinning is not supported, the request is skipped
                // and only switchState has changed.
                if (manager.isRequestPinAppWidgetSupported) {
                    val intent = Intent(fragment.context, AddWidgetReceiver::class.java)
                    // The launcher sends the immutable broadcast PendingIntent to
                    // AddWidgetReceiver once pinning succeeds. Request code 0 is fixed, so
                    // repeated taps match the same PendingIntent.
                    manager.requestPinAppWidget(
                        name,
                        null,
                        PendingIntent.getBroadcast(
                            fragment.requireContext(),
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE,
                        ),
                    )
                }
            }
            2 -> {
                fragment.navigateUp()
            }
            3 -> {
                b_2.m(
                    ResourceNames.buildName(
                        fragment.screenName,
                        "_pinned_noti",
                        "name",
                    ),
                )
                NotificationHelper.ZERO
                val context = fragment.requireContext()
                try {
                    // If a notification with PINNED_NOTIFICATION_ID is already active, the action
                    // returns without doing anything more. Any exception thrown while listing
                    // notifications is swallowed, and the flow continues as if none were found.
                    val notifications = NotificationManagerCompat.from(context).activeNotifications
                    for (n in notifications) {
                        if (n.id == NotificationHelper.PINNED_NOTIFICATION_ID) return
                    }
                } catch (e: Exception) {
                    // ignored
                }
                when {
                    // On Android 13 and later, posting needs the POST_NOTIFICATIONS runtime
                    // permission. Older versions, or a permission already granted, go straight to
                    // the else branch.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !fragment.hasPermission("android.permission.POST_NOTIFICATIONS") -> {
                        // When a rationale is due, only a dialog is shown, and only if
                        // isSwitchable is true. Otherwise the status is recorded, loading starts
                        // and the permission request is launched.
                        if (fragment.shouldShowRequestPermissionRationale(
                                "android.permission.POST_NOTIFICATIONS",
                            )
                        ) {
                            if (fragment.isSwitchable) {
                                fragment.setDialogVisible(true)
                            }
                        } else {
                            fragment.permissionRequester.value = NotificationPermissionStatus
                            fragment.onLoadingStart()
                            fragment.intentLauncher.launch(
                                "android.permission.POST_NOTIFICATIONS",
                            )
                        }
                    }
                    else -> {
                        // With the permission in place, or not required, ShareActions kind 2 is
                        // run through Analytics.execute.
                        Analytics.execute(
                            ShareActions(
                                fragment,
                                2,
                            ),
                        )
                    }
                }
            }
            4 -> {
                b_2.m(
                    ResourceNames.buildName(
                        fragment.screenName,
                        "_add_widget",
                        "name",
                    ),
                )
                // Kind 4 only sets switchState to true and does not request the pin itself. Kinds
                // 0 and 1 reset the flag, and only kind 1 issues the request.
                fragment.switchState.value = true
            }
            else -> {
                // The event name joins the fragment's screenName with the _iap suffix through
                // ResourceNames.buildName before Analytics logs it.
                val eventName = ResourceNames.buildName(fragment.screenName, "_iap", "name")
                Analytics.execute(
                    AnalyticsEvent(
                        eventName,
                        6,
                    ),
                )
                fragment.navigateTo(
                    ToastMessage(
                        2131362656,
                    ),
                )
            }
        }
    }
}
