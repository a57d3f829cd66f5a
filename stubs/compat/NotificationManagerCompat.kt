// Stand-in for androidx.core.app.NotificationManagerCompat as called by the app (compat.NotificationManagerCompat):
// notify(notification, id) takes its arguments in that order and hands on to the real class.
package compat

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context

class NotificationManagerCompat(context: Context) {
    private val manager = androidx.core.app.NotificationManagerCompat.from(context)

    @SuppressLint("MissingPermission")
    fun notify(notification: Notification, id: Int) = manager.notify(id, notification)
}
