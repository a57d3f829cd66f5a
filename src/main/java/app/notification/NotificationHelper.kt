/*
 * Registers the app's two notification channels, then builds and posts the pinned notification.
 * initialize runs createChannel and then adds the lock-screen channel. buildPinnedNotification
 * makes a RemoteViews in which the title, prev, next and the notification body open the main
 * destination through buildPendingIntent, each with its own KEY_OPEN_FROM code, while play_pause
 * sends a broadcast to OffOnSplashByNotifyReceiver. postNotification then shows the result. The
 * two @JvmName wrappers give Java callers static forms that take the context first; they are
 * renamed because each extension already compiles to a static method with the same JVM signature.
 */
package app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavInflater
import com.pridatra.flaskalert.App
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.device.receiver.OffOnSplashByNotifyReceiver
import compat.NotificationBuilder
import compat.NotificationManagerCompat
import deeplink.ComponentContainer
import navigation.NavigatorProvider

object NotificationHelper {

    private val TAG: String = NotificationHelper::class.java.simpleName

    const val PINNED_CHANNEL_ID = "flask_technify_pinned"

    /**
     * ID_MAIN_FRAGMENT is both the request code of the play_pause broadcast and the KEY_OPEN_FROM
     * code for title and body taps; NOTIFY_ON_OFF goes into the broadcast, while NOTIFY_PREV and
     * NOTIFY_NEXT go to the prev and next taps.
     */
    const val ID_MAIN_FRAGMENT = 1999
    const val NOTIFY_ON_OFF = 22
    const val NOTIFY_PREV = 23
    const val NOTIFY_NEXT = 24

    const val PINNED_NOTIFICATION_ID = 130219611

    /**
     * Seeds the request-code hash in buildPendingIntent and is what a null argument value adds to
     * it.
     */
    const val _ZERO = 0

    /** The same constant under the name the callers read. */
    const val ZERO = _ZERO

    /** Channel of the full-screen lock-screen alert (LockScreenReceiver). */
    const val LOCKSCREEN_CHANNEL_ID = "flask_technify_lockscreen"

    /**
     * Creates the app's notification channels at start: the pinned torch notification's and the
     * lock-screen alert's.
     */
    @JvmStatic
    fun initialize(app: App) {
        // The pinned channel is made first; the lock-screen channel below is built the same way
        // but gets no description.
        app.createChannel()
        val channel = NotificationChannel(
            LOCKSCREEN_CHANNEL_ID,
            app.getString(R.string.channel_name_lockscreen),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setShowBadge(false)
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /** buildPinnedNotification called with the context as its first argument. */
    @JvmStatic
    @JvmName("pinnedNotification")
    fun buildPinnedNotification(context: Context, isPlaying: Boolean): Notification =
        context.buildPinnedNotification(isPlaying)

    /** postNotification called with the context as its first argument. */
    @JvmStatic
    @JvmName("postPinnedNotification")
    fun postNotification(context: Context, notification: Notification) =
        context.postNotification(notification)

    /**
     * Registers PINNED_CHANNEL_ID at high importance with no badge; its description reuses the
     * name string.
     */
    @JvmStatic
    fun App.createChannel() {
        val name: CharSequence = getString(R.string.channel_name_pinned)
        val description = getString(R.string.channel_name_pinned)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(PINNED_CHANNEL_ID, name, importance)
        channel.description = description
        channel.setShowBadge(false)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * isPlaying only picks the play_pause image; the small icon is ic_pause in both states.
     */
    @JvmStatic
    fun Context.buildPinnedNotification(isPlaying: Boolean): Notification {
        val closeMainIntent = Intent(this, OffOnSplashByNotifyReceiver::class.java)
            .putExtra("KEY_OPEN_FROM", NOTIFY_ON_OFF)

        // FLAG_UPDATE_CURRENT lets a rebuilt notification refresh the extras of a matching
        // broadcast PendingIntent, and FLAG_IMMUTABLE keeps whoever fires it from altering the
        // intent.
        val closeMainPending = PendingIntent.getBroadcast(
            this,
            ID_MAIN_FRAGMENT,
            closeMainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val views = RemoteViews(packageName, R.layout.pinned_layout).apply {
            setOnClickPendingIntent(R.id.title, buildPendingIntent(ID_MAIN_FRAGMENT))
            setOnClickPendingIntent(R.id.play_pause, closeMainPending)
            setOnClickPendingIntent(R.id.prev, buildPendingIntent(NOTIFY_PREV))
            setOnClickPendingIntent(R.id.next, buildPendingIntent(NOTIFY_NEXT))
            setImageViewResource(R.id.play_pause, if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        }

        val notification = NotificationBuilder(this, PINNED_CHANNEL_ID).apply {
            this.notification.icon = R.drawable.ic_pause
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            contentView = views
            contentIntent = buildPendingIntent(ID_MAIN_FRAGMENT)
            priority = Notification.PRIORITY_HIGH
            visibility = Notification.VISIBILITY_PUBLIC
            ongoing = true
            // With auto-cancel off, a tap does not remove the notification, and ongoing plus
            // FLAG_ONGOING_EVENT keep it from being swiped away.
            setFlag(Notification.FLAG_AUTO_CANCEL, false)
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
            // Re-posting with a new play_pause image then updates the notification without
            // alerting again.
            setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
            groupKey = packageName
        }.build()

        return notification
    }

    /**
     * Builds an activity stack that deep-links to R.id.mainFragment of nav_graph with id as
     * KEY_OPEN_FROM, and wraps it in a PendingIntent whose request code follows from that id.
     */
    @JvmStatic
    fun Context.buildPendingIntent(id: Int): PendingIntent {
        val intentBuilder = ComponentContainer(this).apply {
            graph = NavInflater(
                this@buildPendingIntent,
                NavigatorProvider()
            ).inflate(R.navigation.nav_graph)
            createIntent()
            ComponentContainer.addDestination(this, R.id.mainFragment)
            arguments = bundleOf("KEY_OPEN_FROM" to id)
            // This is the key under which androidx Navigation's NavController looks for deep-link
            // extras, so the destination receives KEY_OPEN_FROM among its arguments.
            intent.putExtra("android-support-nav:controller:deepLinkExtras", arguments)
            // the splash reads KEY_OPEN_FROM from the activity's own extras
            intent.putExtra("KEY_OPEN_FROM", id)
        }

        // Request code derived from the arguments and destinations, so each target gets its own PendingIntent
        var requestCode = _ZERO
        intentBuilder.arguments?.let {
            for (key in it.keySet()) {
                val value: Any? = it[key]
                requestCode = 31 * requestCode + (value?.hashCode() ?: _ZERO)
            }
        }

        // Example: arguments {KEY_OPEN_FROM=23} leave requestCode at 23. Each destination then makes it
        // 31 * requestCode + destinationId. Int overflow wraps, and a negative request code is still
        // valid.
        for (deepLink in intentBuilder.destinations) {
            requestCode = 31 * requestCode + deepLink.destinationId
            deepLink.arguments?.let { bundle ->
                for (key in bundle.keySet()) {
                    val value: Any? = bundle[key]
                    requestCode = 31 * requestCode + (value?.hashCode() ?: _ZERO)
                }
            }
        }

        val taskStackBuilder = intentBuilder.createTaskStackBuilder()
        // Throws IllegalStateException with this message instead of failing at intents[0] below.
        check(taskStackBuilder.intents.isNotEmpty()) {
            "No intents added to TaskStackBuilder; cannot getPendingIntent"
        }

        val intents = taskStackBuilder.intents.toTypedArray()
        // The first intent is copied before the flags are added, so the builder's own Intent is
        // left untouched. CLEAR_TASK with NEW_TASK starts the stack in a fresh task, and
        // TASK_ON_HOME makes Back from its root return to the home screen.
        intents[0] = Intent(intents[0]).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        )

        // getActivities returns null only with FLAG_NO_CREATE, which is not passed here, so !!
        // does not fail.
        return PendingIntent.getActivities(
            taskStackBuilder.context,
            requestCode,
            intents,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            null
        )!!
    }

    @JvmStatic
    fun Context.postNotification(notification: Notification) {
        val notificationManager = NotificationManagerCompat(this)
        // Below API 33 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so posting goes
        // ahead; on newer versions without the grant, the method returns without posting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            notificationManager.notify(notification, PINNED_NOTIFICATION_ID)
        }
    }
}
