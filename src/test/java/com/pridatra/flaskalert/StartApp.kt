package com.pridatra.flaskalert

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.compose.ui.platform.ComposeView
import app.ads2.AdsManager
import com.pridatra.flaskalert.device.service.NLService
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app under Robolectric and prints what it shows (README, "Start"). System properties:
 * prefs=k=v,... (true/false, numbers, text and [a;b] string sets are typed) set before the start; extras=k=v,... go on
 * the launch intent; open=<destination or action id> navigates; click=<text>|<text>... clicks
 * controls by their text; broadcast=<Receiver>[:action][:k=v,...] sends a broadcast to one of the
 * app's receivers (a full-screen notification it posts opens its activity); notify=<package> posts a
 * notification to the listener service; grant=CAMERA,... grants permissions before the start;
 * screen=off turns the screen off and locks it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val app: Context get() = AppDriver.app

    @Test
    fun start() {
        AppDriver.addBackCamera()
        prop("prefs")?.let { putPrefs(it) }
        prop("grant")?.let { list ->
            shadowOf(AppDriver.app as Application).grantPermissions(*list.split(',').map { "android.permission.$it" }.toTypedArray())
        }
        if (prop("screen") == "off") {
            shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        }

        val intent = Intent(app, MainActivity::class.java)
        prop("extras")?.let { typed(it).forEach { (k, v) -> putExtra(intent, k, v) } }
        val activity = AppDriver.launch(intent).get()
        show("started", activity)

        prop("open")?.let { name ->
            AppDriver.navigate(activity, name)
            show("opened $name", activity)
        }
        prop("click")?.split('|')?.filter { it.isNotEmpty() }?.forEach { text ->
            val node = ComposeView.findNode(text)
            if (node == null) println("no control with text \"$text\"") else node.click()
            AppDriver.idle()
            show("clicked \"$text\"", activity)
        }
        prop("broadcast")?.let { spec ->
            val parts = spec.split(':')
            val broadcast = Intent(app, Class.forName(receiverClass(parts[0])))
            parts.drop(1).forEach { part ->
                if (part.contains('=')) typed(part).forEach { (k, v) -> putExtra(broadcast, k, v) }
                else broadcast.action = part
            }
            app.sendBroadcast(broadcast)
            AppDriver.idle()
            show("broadcast ${parts[0]}", activity)
            // a full-screen notification opens its activity, as the system does on a locked screen
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .mapNotNull { it.fullScreenIntent }.forEach { pending ->
                    val opened = Robolectric.buildActivity(
                        Class.forName(shadowOf(pending).savedIntent.component!!.className) as Class<Activity>,
                        shadowOf(pending).savedIntent
                    ).setup().get()
                    AppDriver.idle()
                    println("== full-screen intent opened ${opened.javaClass.simpleName}")
                    ComposeView.all().filter { it.context === opened }.forEach { println(it.dump()) }
                }
        }
        prop("notify")?.let { pkg ->
            val service = Robolectric.buildService(NLService::class.java).create().get()
            service.onNotificationPosted(
                StatusBarNotification(pkg, pkg, 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 0L)
            )
            // the service flashes on a background dispatcher, in real time
            for (ms in listOf(100L, 3000L)) {
                Thread.sleep(ms)
                AppDriver.idle()
                println("torch ${ms} ms later: ${if (AppDriver.torchOn()) "on" else "off"}")
            }
        }
    }

    private fun show(step: String, activity: Activity) {
        println("== $step")
        println("activity: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        if (!activity.isFinishing) {
            AppDriver.navController(activity).currentDestination?.let {
                println("destination: ${app.resources.getResourceEntryName(it.id)}")
            }
        }
        ComposeView.all().forEach { println(it.dump()) }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        println("torch: ${if (AppDriver.torchOn()) "on" else "off"}")
        println("ads: screens counted ${AdsManager.screenCount}, interstitials shown ${AdsManager.interShowCount}")
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("notification: channel ${it.channelId}${if (it.fullScreenIntent != null) ", full-screen" else ""}")
        }
        shadowOf(activity).peekNextStartedActivity()?.let { println("started activity: $it") }
    }

    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }

    private fun receiverClass(name: String): String = listOf(
        "com.pridatra.flaskalert.device.receiver.", "com.pridatra.flaskalert.notifications.receiver."
    ).map { it + name }.firstOrNull { runCatching { Class.forName(it) }.isSuccess } ?: name

    private fun typed(spec: String): List<Pair<String, Any>> = spec.split(',').filter { it.contains('=') }.map {
        val (k, v) = it.split('=', limit = 2)
        val set = if (v.startsWith("[") && v.endsWith("]")) v.drop(1).dropLast(1).split(';').toSet() else null
        k to (set ?: v.toBooleanStrictOrNull() ?: v.toIntOrNull() ?: v)
    }

    private fun putExtra(intent: Intent, key: String, value: Any) {
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }

    private fun putPrefs(spec: String) {
        val editor = AppDriver.prefs.edit()
        typed(spec).forEach { (k, v) ->
            when (v) {
                is Boolean -> editor.putBoolean(k, v)
                is Int -> editor.putInt(k, v)
                is Set<*> -> editor.putStringSet(k, v.map { it.toString() }.toSet())
                else -> editor.putString(k, v.toString())
            }
        }
        editor.commit()
    }
}
