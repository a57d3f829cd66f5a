/*
 * Runs the app once under Robolectric, steered entirely by JVM system properties, and prints a
 * text trace of what the app shows at each stage. start() first sets up the device: sensors,
 * prefs, grants, screen, installed apps, battery, ringer and widget pinning. It then takes a pref
 * snapshot, launches MainActivity and runs the update offer, the open navigation and the step
 * list, in that order. After each stage show() prints the activity, screen tree, toast, torch,
 * notifications, started activities, pref and event changes, alarms, widgets and any picked file.
 * seenPrefs and seenEvents remember what was already printed, and activity always reads whichever
 * controller is current.
 */
package com.pridatra.flaskalert

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UiNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdsManager
import app.update.UpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.device.service.NLService
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import java.util.Date
import kotlin.math.cos
import kotlin.math.sign
import kotlin.math.sin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app under Robolectric and prints what it shows (README, "Start"). System properties:
 * prefs=k=v,... (true/false, numbers, 12L longs, text and [a;b] string sets are typed) set before the start;
 * extras=k=v,... go on the launch intent; open=<destination or action id> navigates; click=<step>|<step>...
 * runs steps in order: a control's text clicks it, back, wait=<ms>, toggle=<row text>, slide=<row text>=<value>,
 * type=<row text>=<text>, tap=<x>,<y> (the pointer area), leave (to the background and back), broadcast=<Receiver>[:action][:k=v,...] (sends a
 * broadcast to one of the app's receivers; a full-screen notification it posts opens its activity, which the
 * later steps drive), notify=<package> (posts a notification to the listener service); broadcast= and notify=
 * given as options run after the clicks. grant=CAMERA,...,NOTIFICATION_LISTENER grants before the start;
 * screen=off turns the screen off and locks it; apps=<package>:<label>,... installs launchable apps;
 * battery=<percent>, ringer=silent|vibrate|normal and heading=<degrees> set the device; update=offer[,downloaded|
 * failed|canceled] offers a Play update, then reports that install state; pick=<name> answers the next document
 * or image picker with a small file of that name. Widget pinning is supported.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val app: Context get() = AppDriver.app
    /**
     * Holds the MainActivity launch at first; broadcast() replaces it with the activity a
     * full-screen intent opens, so later steps and show() act on that activity.
     */
    private lateinit var controller: ActivityController<out Activity>
    private val activity: Activity get() = controller.get()
    /**
     * Prefs as of the last show(); show() prints only the keys whose values differ from this
     * snapshot, then replaces it.
     */
    private var seenPrefs: Map<String, *> = emptyMap<String, Any>()
    /**
     * Count of analytics events already printed; show() prints only the events past this index.
     */
    private var seenEvents = 0
    /**
     * Set by answerPicker(); once set, no later picker is answered, so only the first picker gets
     * a file.
     */
    private var picked: File? = null
    private val sensors get() = app.getSystemService(SensorManager::class.java)
    /**
     * Cast to the registry so the run can set the process state by hand, as start() and leave()
     * do.
     */
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Test
    fun start() {
        println("== started")
        AppDriver.addBackCamera()
        // Both compass sensors must exist before launch; their readings are fed later by show()
        // through feedHeading().
        prop("heading")?.let { listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { shadowOf(sensors).addSensor(ShadowSensor.newInstance(it)) } }
        prop("prefs")?.let { putPrefs(it) }
        prop("grant")?.let { list ->
            val names = list.split(',')
            // Notification listener access is not a runtime permission, so it is removed from the
            // list and granted instead through the secure setting that lists enabled listener
            // components.
            shadowOf(AppDriver.app as Application).grantPermissions(*(names - "NOTIFICATION_LISTENER").map { "android.permission.$it" }.toTypedArray())
            if ("NOTIFICATION_LISTENER" in names) Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
                ComponentName(app, NLService::class.java).flattenToString())
        }
        if (prop("screen") == "off") {
            shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        }
        // Each entry is package:label; an entry without ':' uses the whole text as both package
        // and label, because substringBefore and substringAfter return the full string when the
        // delimiter is missing.
        prop("apps")?.split(',')?.forEach { installApp(it.substringBefore(':'), it.substringAfter(':')) }
        prop("battery")?.let { shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, it.toInt()) }
        // The word's index is the mode: silent 0, vibrate 1, normal 2, the same values as
        // AudioManager's RINGER_MODE constants.
        prop("ringer")?.let { app.getSystemService(AudioManager::class.java).ringerMode = listOf("silent", "vibrate", "normal").indexOf(it) }
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        // Taken after prefs= is applied, so the first show() reports only the changes the app
        // makes itself.
        seenPrefs = AppDriver.prefs.all

        val intent = Intent(app, MainActivity::class.java)
        prop("extras")?.let { typed(it).forEach { (k, v) -> putExtra(intent, k, v) } }
        controller = AppDriver.launch(intent)
        process.currentState = Lifecycle.State.RESUMED // the process follows its only activity, as on a device
        show()

        // Runs before open= and the steps, so those see the update state it leaves.
        prop("update")?.split(',')?.let { states ->
            // App.onCreate ran before the runner could offer the update: the start's check runs again
            AppUpdateManagerFactory.offeredUpdate = AppUpdateInfo(app.packageName, 2, 2, 0, setOf(0, 1))
            println("== update offered")
            // start(false) runs the update check again now that an update is offered; pass(200)
            // then gives its work time on both clocks.
            UpdateManager.instance.start(false)
            pass(200)
            show()
            // Maps each word after the first to the install-state code reported to the update
            // manager; a word missing from this map makes getValue throw.
            val code = mapOf("downloaded" to 11, "failed" to 5, "canceled" to 6)
            states.drop(1).forEach { state ->
                println("== update $state")
                (UpdateManager.instance.appUpdateManager as j6.e_2).reportInstallState(code.getValue(state))
                AppDriver.idle()
                show()
            }
        }
        prop("open")?.let { name ->
            println("== opened $name")
            AppDriver.navigate(activity, name)
            show()
        }
        // Steps from click= run first, then broadcast= and notify= given as their own properties,
        // each appended as one more step; empty pieces, such as the one a trailing '|' leaves, are
        // skipped.
        val steps = prop("click")?.split('|').orEmpty() + listOfNotNull(prop("broadcast")?.let { "broadcast=$it" }, prop("notify")?.let { "notify=$it" })
        steps.filter { it.isNotEmpty() }.forEach { step ->
            val arg = step.substringAfter('=')
            println("== $step")
            // The fixed words and prefixes are tried first, so a control whose text is "back" or
            // starts with "wait=" cannot be clicked by its text. Any other step clicks an
            // actionable exact text match, else any exact match, else the innermost node that
            // contains the text, and prints a line instead of failing when nothing matches.
            when {
                step == "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                step == "leave" -> leave()
                step.startsWith("wait=") -> pass(arg.toLong())
                step.startsWith("toggle=") -> control(arg, "switch", "checkbox", "toggleable")?.toggle()
                // Splitting at the last '=' lets the row text itself contain '='; slide=Speed=3
                // sets the slider in the "Speed" row to 3.0.
                step.startsWith("slide=") -> control(arg.substringBeforeLast('='), "slider")?.setValue(arg.substringAfterLast('=').toFloat())
                // Splitting at the first '=' lets the typed text contain '='.
                step.startsWith("type=") -> control(arg.substringBefore('='), "textfield")?.input(arg.substringAfter('='))
                // Only the first node that has a tap handler receives the point x,y.
                step.startsWith("tap=") -> AppDriver.nodes().firstOrNull { it.onTap != null }
                    ?.onTap?.invoke(arg.split(',').let { Offset(it[0].toFloat(), it[1].toFloat()) })
                step.startsWith("broadcast=") -> broadcast(arg)
                step.startsWith("notify=") -> notify(arg)
                else -> (AppDriver.nodes().firstOrNull { it.text == step && it.actionable } ?: AppDriver.nodes().firstOrNull { it.text == step }
                    ?: row(step))?.click() ?: println("no control with text \"$step\"")
            }
            // After every step the app settles, a picker it opened is answered, and the state is
            // printed under that step's header.
            AppDriver.idle()
            answerPicker()
            show()
        }
    }

    private fun show() {
        // The heading is fed again on each show(), so a recreated or newly opened screen also gets
        // compass readings before it is printed.
        prop("heading")?.let { feedHeading(it.toDouble()) }
        // Compared by identity: a different instance means the activity was recreated, for example
        // after a locale change, or replaced by a full-screen intent.
        if (AppDriver.current !== activity) {
            AppDriver.current = activity
            println("recreated; locale ${activity.resources.configuration.locales[0]}")
        }
        println("activity: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        if (!activity.isFinishing) {
            // Any failure of the destination lookup is dropped, and the destination line is left
            // out.
            runCatching { AppDriver.destination(activity) }.onSuccess { println("destination: $it") }
        }
        AppDriver.views().forEach { println(it.dump()) }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        println("torch: ${if (AppDriver.torchOn()) "on" else "off"}")
        println("ads: screens counted ${AdsManager.screenCount}, interstitials shown ${AdsManager.interShowCount}")
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("notification: channel ${it.channelId}${if (it.fullScreenIntent != null) ", full-screen" else ""}")
        }
        // nextStartedActivity removes each intent it returns, so this empties the queue and prints
        // each started activity once.
        generateSequence { shadowOf(AppDriver.app as Application).nextStartedActivity }.forEach { println("started activity: ${describe(it)}") }
        val prefs = AppDriver.prefs.all
        (seenPrefs.keys + prefs.keys).sorted().filter { seenPrefs[it] != prefs[it] }.forEach { println("pref $it: ${seenPrefs[it]} -> ${prefs[it]}") }
        seenPrefs = prefs
        // Read under the list's own lock; drop(seenEvents) keeps only the events logged since the
        // last show().
        val events = synchronized(FirebaseAnalytics.loggedEvents) { FirebaseAnalytics.loggedEvents.drop(seenEvents).also { seenEvents += it.size } }
        events.forEach { (name, params) -> println("event: $name${params?.let { " {${describe(it)}}" } ?: ""}") }
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.forEach {
            // RTC alarms fire at wall-clock time and print as a Date; the other types count from
            // boot and print their raw milliseconds.
            val at = if (it.type == AlarmManager.RTC || it.type == AlarmManager.RTC_WAKEUP) Date(it.triggerAtTime) else "elapsed ${it.triggerAtTime} ms"
            println("alarm: at $at${if (it.interval > 0) ", every ${it.interval} ms" else ""} -> ${it.operation?.let { op -> describe(shadowOf(op).savedIntent) }}")
        }
        val widgets = AppWidgetManager.getInstance(app)
        // Each receiver in this package that handles widget updates is a widget provider; only
        // providers with placed widgets are printed.
        app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0).forEach {
            val ids = widgets.getAppWidgetIds(ComponentName(app.packageName, it.activityInfo.name))
            if (ids.isNotEmpty()) println("widgets placed: ${it.activityInfo.name.substringAfterLast('.')} ${ids.toList()}")
        }
        if (prop("update") != null) {
            val store = UpdateManager.instance.appUpdateManager as j6.e_2
            println("update: ${UpdateManager.instance.updateState.value}, flows started ${store.startedFlows.map { "type " + it.second.appUpdateType() }}")
        }
        picked?.let { println("picked file ${it.name}: ${it.length()} bytes") }
    }

    /**
     * Blank values count as unset, so a property given as open= with nothing after it is ignored.
     */
    private fun prop(name: String): String? = System.getProperty(name)?.takeIf { it.isNotBlank() }

    /** Lets [ms] pass on the main looper's clock and in real time (background work), printing the torch's switches. */
    private fun pass(ms: Long) {
        val start = System.currentTimeMillis()
        var passed = 0L
        var on = AppDriver.torchOn()
        while (passed < ms) {
            Thread.sleep(10)
            // Capped at ms so the looper clock never runs past the requested time when a sleep
            // overshoots: with ms=200 and 210 ms elapsed, it advances only to 200.
            val now = minOf(System.currentTimeMillis() - start, ms)
            // Advances the looper by the real time slept since the last loop, which keeps it in
            // step with background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed))
            passed = now
            AppDriver.idle()
            // The torch is checked once per loop, so the printed times are accurate to about one
            // loop.
            if (AppDriver.torchOn() != on) {
                on = !on
                println("torch ${if (on) "on" else "off"} after ${System.currentTimeMillis() - start} ms")
            }
        }
    }

    /** To the background and back; the process lifecycle follows, as on a device. */
    private fun leave() {
        // The activity pauses and stops before the process drops to CREATED, the order a device
        // uses when an app goes to the background; idle() lets the app react before it comes back.
        controller.pause().stop()
        process.currentState = Lifecycle.State.CREATED
        AppDriver.idle()
        // Coming back mirrors that order: the activity starts, then the process is STARTED, then
        // both resume.
        controller.start()
        process.currentState = Lifecycle.State.STARTED
        controller.resume()
        process.currentState = Lifecycle.State.RESUMED
    }

    /** The innermost node whose text contains [text]. */
    private fun row(text: String): UiNode? =
        AppDriver.nodes().firstOrNull { n -> n.text.contains(text) && n.children.none { it.text.contains(text) } }

    /** The control of [kinds] in the row whose text contains [text]: the row's own, else the next one. */
    private fun control(text: String, vararg kinds: String): UiNode? {
        val nodes = AppDriver.nodes()
        val row = row(text)
        // Walks from the row up through its ancestors for a control of the given kinds; if none
        // encloses the row, it takes the first such control at or after the row in node order.
        val node = if (row == null) null else generateSequence(row) { it.parent }.firstOrNull { it.kind in kinds }
            ?: nodes.drop(nodes.indexOf(row)).firstOrNull { it.kind in kinds }
        // Reports a miss using the first kind; the callers then skip the action through ?.
        if (node == null) println("no ${kinds.first()} in a row with text \"$text\"")
        return node
    }

    private fun broadcast(spec: String) {
        // Receiver:action:k=v,... splits at ':'; later parts are extras if they contain '=',
        // otherwise the action, so with several action parts the last one wins.
        val parts = spec.split(':')
        // receiverClass() resolves a short class name in either receiver package; Class.forName
        // throws if nothing loads.
        val broadcast = Intent(app, Class.forName(receiverClass(parts[0])))
        parts.drop(1).forEach { part ->
            if (part.contains('=')) typed(part).forEach { (k, v) -> putExtra(broadcast, k, v) }
            else broadcast.action = part
        }
        app.sendBroadcast(broadcast)
        AppDriver.idle()
        // a full-screen notification opens its activity, as the system does on a locked screen; later steps drive it
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.fullScreenIntent }.forEach { pending ->
                val opened = shadowOf(pending).savedIntent
                // Every full-screen notification present at this point, including ones posted
                // earlier, builds an activity and becomes the controller, so with several of them
                // the last one is driven.
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup()
                // Set so show() does not report the new activity as a recreation.
                AppDriver.current = activity
                AppDriver.idle()
                println("full-screen intent opened ${activity.javaClass.simpleName}")
            }
    }

    private fun notify(pkg: String) {
        // A new service instance is built and created for each call, not bound by the system.
        val service = Robolectric.buildService(NLService::class.java).create().get()
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 0L)
        )
        // the service flashes on a background dispatcher, in real time
        for (ms in listOf(100L, 3000L)) {
            // The sleeps add up, so the second reading comes about 3.1 s after the post.
            Thread.sleep(ms)
            AppDriver.idle()
            println("torch ${ms} ms later: ${if (AppDriver.torchOn()) "on" else "off"}")
        }
    }

    /** Answers the first document or image picker with a small file made for the run. */
    private fun answerPicker() {
        // Acts only when pick= is set and no file has been picked yet.
        val name = prop("pick")?.takeIf { picked == null } ?: return
        // peek leaves the request queued, so an intent that is not a picker is not consumed.
        val request = shadowOf(activity).peekNextStartedActivityForResult() ?: return
        if (request.intent.action !in setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CREATE_DOCUMENT,
                Intent.ACTION_PICK, "android.provider.action.PICK_IMAGES")) return
        // Consumes the peeked request so it is not answered again at the next step.
        shadowOf(activity).nextStartedActivityForResult
        val file = File(app.cacheDir, name).apply { writeText("picked for the start\n") }
        picked = file
        val uri = Uri.fromFile(file)
        // Both streams use the real file, so the app can read it or save into it through the
        // content resolver.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        // The result carries the request's own intent, so the activity matches it to the launch
        // that is waiting.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppDriver.idle()
        println("picker answered with $file")
    }

    /** Feeds the compass sensors a flat device whose top points [degrees] from north. */
    private fun feedHeading(degrees: Double) {
        // the app truncates its azimuth (-180..180) to whole degrees: nudge it away from zero
        val azimuth = ((degrees + 180) % 360 + 360) % 360 - 180
        // Moves 0.01 degrees away from zero so truncation keeps the whole degree: -170 becomes
        // -170.01, while 0 gets sign 0 and stays 0.
        val rad = Math.toRadians(azimuth + 0.01 * sign(azimuth))
        // Gravity along z means the device lies flat; the field (-30·sin, 30·cos, 0) is (0, 30, 0)
        // at heading 0 and (-30, 0, 0) at heading 90.
        for ((type, values) in listOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.8f),
                Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf((-30 * sin(rad)).toFloat(), (30 * cos(rad)).toFloat(), 0f))) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build())
        }
        AppDriver.idle()
    }

    /** A launchable app with its label. */
    private fun installApp(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // A MAIN/LAUNCHER activity named <package>.Main lets the package appear in launcher
        // queries.
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Prints only the parts that are set, separated by spaces; flags are shown in hex and extras
     * through the Bundle form.
     */
    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action, intent.data?.let { "data=$it" }, intent.type?.let { "type=$it" }, intent.component?.let { "component=${it.className}" },
        intent.flags.takeIf { it != 0 }?.let { "flags=0x" + Integer.toHexString(it) }, intent.extras?.let { "extras {${describe(it)}}" },
    ).joinToString(" ")

    /**
     * Keys are sorted so the output is the same from run to run; nested Intents and Bundles
     * recurse, and arrays print their contents.
     */
    @Suppress("DEPRECATION")
    private fun describe(bundle: Bundle): String = bundle.keySet().sorted().joinToString(", ") { key ->
        "$key=" + when (val v = bundle.get(key)) {
            is Intent -> "Intent(${describe(v)})"
            is Bundle -> "{${describe(v)}}"
            is Array<*> -> v.contentToString()
            is IntArray -> v.contentToString()
            else -> "$v"
        }
    }

    /**
     * Tries the device receiver package, then the notifications one; if neither class loads, the
     * name is returned as given and must then be fully qualified.
     */
    private fun receiverClass(name: String): String = listOf(
        "com.pridatra.flaskalert.device.receiver.", "com.pridatra.flaskalert.notifications.receiver."
    ).map { it + name }.firstOrNull { runCatching { Class.forName(it) }.isSuccess } ?: name

    /**
     * Values cannot contain ',', which is why sets use ';'; pieces without '=' are dropped, and
     * limit 2 keeps any later '=' in the value.
     */
    private fun typed(spec: String): List<Pair<String, Any>> = spec.split(',').filter { it.contains('=') }.map {
        val (k, v) = it.split('=', limit = 2)
        val set = if (v.startsWith("[") && v.endsWith("]")) v.drop(1).dropLast(1).split(';').toSet() else null
        // Tried in order: [a;b] becomes a string set, then strict true/false, then Int, then
        // digits ending in L as a Long, else text. So 5 gives Int 5, 12L gives Long 12, 5000000000
        // stays a String, and yes stays a String.
        k to (set ?: v.toBooleanStrictOrNull() ?: v.toIntOrNull() ?: v.takeIf { it.endsWith("L") }?.dropLast(1)?.toLongOrNull() ?: v)
    }

    /**
     * Sets and other values go in as their toString text, because intents get no set case here.
     */
    private fun putExtra(intent: Intent, key: String, value: Any) {
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }

    private fun putPrefs(spec: String) {
        val editor = AppDriver.prefs.edit()
        typed(spec).forEach { (k, v) ->
            when (v) {
                is Boolean -> editor.putBoolean(k, v)
                is Int -> editor.putInt(k, v)
                is Long -> editor.putLong(k, v)
                is Set<*> -> editor.putStringSet(k, v.map { it.toString() }.toSet())
                else -> editor.putString(k, v.toString())
            }
        }
        // Committed synchronously, so the values are stored before the launch reads them.
        editor.commit()
    }
}
