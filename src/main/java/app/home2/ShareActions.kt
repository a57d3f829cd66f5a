/*
 * Posts the pinned notification for every action id, built from the torch's current on or off
 * state. Only id 1 also shows a notification-pinned message through onContentChanged. Id 0 and any
 * other id post the notification without a message.
 */
package app.home2

import com.pridatra.flaskalert.R
import app.notification.NotificationHelper

internal fun shareActions(fragment: BaseFragment, actionId: Int) {
    when (actionId) {
        0 -> {
            // The notification is rebuilt from isTorchOn on each call, so it matches the torch at
            // the moment of the action.
            NotificationHelper.postNotification(
                fragment.requireContext(),
                NotificationHelper.buildPinnedNotification(
                    fragment.requireContext(),
                    fragment.torchManager.isTorchOn()
                )
            )
        }
        1 -> {
            NotificationHelper.postNotification(
                fragment.requireContext(),
                NotificationHelper.buildPinnedNotification(
                    fragment.requireContext(),
                    fragment.torchManager.isTorchOn()
                )
            )
            fragment.onContentChanged(fragment.getString(R.string.txt_notification_pinned))
        }
        else -> {
            NotificationHelper.postNotification(
                fragment.requireContext(),
                NotificationHelper.buildPinnedNotification(
                    fragment.requireContext(),
                    fragment.torchManager.isTorchOn()
                )
            )
        }
    }
}
