package com.pridatra.flaskalert

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.service.notification.StatusBarNotification
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.flaskalert.device.service.NLService
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app under Robolectric and prints what it shows (README, "Start"). System properties:
 * prefs=k=v,... (true/false, numbers and text are typed) set before the start; extras=k=v,... go on
 * the launch intent; open=<destination or action id> navigates; click=<text>|<text>... clicks
 * controls by their text; broadcast=<Receiver>[:action][:k=v,...] sends a broadcast to one of the
 * app's receivers; notify=<package> posts a notification to the listener service.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val cameras = app.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", characteristics)
        prop("prefs")?.let { putPrefs(it) }

        val intent = Intent(app, MainActivity::class.java)
        prop("extras")?.let { typed(it).forEach { (k, v) -> putExtra(intent, k, v) } }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        idle()
        show("started", activity)

        prop("open")?.let { name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            navController(activity)?.navigate(id)
            idle()
            show("opened $name", activity)
        }
        prop("click")?.split('|')?.filter { it.isNotEmpty() }?.forEach { text ->
            val node = ComposeView.findNode(text)
            if (node == null) println("no control with text \"$text\"") else node.click()
            idle()
            show("clicked \"$text\"", activity)
        }
        prop("broadcast")?.let { spec ->
            val parts = spec.split(':')
            val receiver = Class.forName(receiverClass(parts[0]))
            val broadcast = Intent(app, receiver)
            parts.drop(1).forEach { part ->
                if (part.contains('=')) typed(part).forEach { (k, v) -> putExtra(broadcast, k, v) }
                else broadcast.action = part
            }
            app.sendBroadcast(broadcast)
            idle()
            show("broadcast ${parts[0]}", activity)
        }
        prop("notify")?.let { pkg ->
            val service = Robolectric.buildService(NLService::class.java).create().get()
            val sbn = StatusBarNotification(pkg, pkg, 1, null, 0, 0, android.app.Notification(), android.os.Process.myUserHandle(), null, 0L)
            service.onNotificationPosted(sbn)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
            show("notification from $pkg", activity)
        }
    }

    private fun show(step: String, activity: Activity) {
        println("== $step")
        val nav = if (activity.isFinishing) null else navController(activity)
        val dest = nav?.currentDestination
        println("activity: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        if (dest != null) println("destination: ${app.resources.getResourceEntryName(dest.id)}")
        ComposeView.all().forEach { println(it.dump()) }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        val cameras = app.getSystemService(CameraManager::class.java)
        println("torch: ${if (shadowOf(cameras).getTorchMode("0")) "on" else "off"}")
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(notifications).allNotifications.forEach { println("notification: ${it.extras}") }
        shadowOf(activity).peekNextStartedActivity()?.let { println("started activity: $it") }
    }

    private fun navController(activity: Activity): NavController? =
        ((activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?)?.navController

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }

    private fun receiverClass(name: String): String = listOf(
        "com.pridatra.flaskalert.device.receiver.", "com.pridatra.flaskalert.notifications.receiver."
    ).map { it + name }.firstOrNull { runCatching { Class.forName(it) }.isSuccess } ?: name

    private fun typed(spec: String): List<Pair<String, Any>> = spec.split(',').filter { it.contains('=') }.map {
        val (k, v) = it.split('=', limit = 2)
        k to (v.toBooleanStrictOrNull() ?: v.toIntOrNull() ?: v)
    }

    private fun putExtra(intent: Intent, key: String, value: Any) {
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }

    private fun putPrefs(spec: String) {
        val editor = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        typed(spec).forEach { (k, v) ->
            when (v) {
                is Boolean -> editor.putBoolean(k, v)
                is Int -> editor.putInt(k, v)
                else -> editor.putString(k, v.toString())
            }
        }
        editor.commit()
    }
}
