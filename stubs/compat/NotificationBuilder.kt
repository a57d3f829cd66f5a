// Stand-in for androidx.core.app.NotificationCompat.Builder with its fields open (compat.NotificationBuilder): hands on to the real builder.
package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    /** Fields the caller sets directly (the small icon); build() hands them on. */
    @JvmField val notification = Notification()

    private var flagsSet = 0
    private var flagsCleared = 0

    var contentView: RemoteViews? = null
        set(value) { field = value; builder.setContent(value) }

    var contentIntent: PendingIntent? = null
        set(value) { field = value; builder.setContentIntent(value) }

    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) { field = value; builder.setPriority(value) }

    var visibility: Int = NotificationCompat.VISIBILITY_PRIVATE
        set(value) { field = value; builder.setVisibility(value) }

    var ongoing: Boolean = false
        set(value) { field = value; builder.setOngoing(value) }

    var groupKey: String? = null
        set(value) { field = value; builder.setGroup(value) }

    fun setStyle(style: NotificationCompat.Style?): NotificationBuilder = apply { builder.setStyle(style) }

    fun setFlag(mask: Int, value: Boolean) {
        if (value) {
            flagsSet = flagsSet or mask
            flagsCleared = flagsCleared and mask.inv()
        } else {
            flagsCleared = flagsCleared or mask
            flagsSet = flagsSet and mask.inv()
        }
    }

    fun build(): Notification {
        // Only the icon is handed on; other fields set on notification are dropped, unlike
        // NotificationCompat.Builder.
        if (notification.icon != 0) builder.setSmallIcon(notification.icon)
        val built = builder.build()
        // setFlag masks beat ongoing in any call order; in NotificationCompat.Builder the last
        // call wins.
        built.flags = (built.flags or flagsSet) and flagsCleared.inv()
        return built
    }
}
