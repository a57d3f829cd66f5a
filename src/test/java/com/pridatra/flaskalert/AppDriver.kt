package com.pridatra.flaskalert

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UiNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics

/** What the tests and the start runner share: launching the app, reading and driving its screens. */
object AppDriver {

    val app: Context get() = RuntimeEnvironment.getApplication()

    val prefs: SharedPreferences
        get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    /** A back camera with a flash unit, so the torch can be switched. */
    fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** The shadow throws for a torch never switched: that is off. */
    fun torchOn(): Boolean =
        runCatching { shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0") }.getOrDefault(false)

    /** The activity launched last: screens are read from its windows only (earlier tests' stay attached). */
    var current: Activity? = null

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        current = controller.get()
        controller.setup()
        idle()
        return controller
    }

    /** Runs the main looper until nothing is left to do now (recompositions post more work). */
    fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Idles the main looper until [done] (background work runs in real time); false after [ms]. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** [waitFor] that fails the test, naming [what], once time runs out. */
    fun waitFor(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", waitFor(5000, done))

    fun navController(activity: Activity): NavController =
        ((activity as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController

    fun destination(activity: Activity): String =
        app.resources.getResourceEntryName(navController(activity).currentDestination!!.id)

    fun currentFragment(activity: Activity): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun navigate(activity: Activity, idName: String) {
        navController(activity).navigate(app.resources.getIdentifier(idName, "id", app.packageName))
        idle()
    }

    fun views(): List<ComposeView> = ComposeView.all().filter { view ->
        val activity = current
        activity == null || generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .any { it === activity }
    }

    fun nodes(): List<UiNode> = views().flatMap { it.nodes }

    /** The controls of [activity] only (views of earlier tests' activities stay attached). */
    fun nodes(activity: Activity): List<UiNode> =
        ComposeView.all().filter { it.rootView === activity.window.decorView }.flatMap { it.nodes }

    fun texts(): String = nodes().joinToString("\n")

    fun node(text: String): UiNode {
        val all = nodes()
        val node = all.firstOrNull { it.text == text && (it.onClick != null || it.onToggle != null) }
            ?: all.firstOrNull { it.text == text } ?: all.firstOrNull { it.text.contains(text) }
        assertNotNull("no control \"$text\" on screen:\n${texts()}", node)
        return node!!
    }

    fun click(text: String) {
        node(text).click()
        idle()
    }

    /** Answers the last permission request through its activity result, as the system does. */
    fun answerPermission(activity: Activity, permission: String, granted: Boolean, rationale: Boolean = false) {
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("no permission request", request)
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        with(shadowOf(app as Application)) { if (granted) grantPermissions(permission) else denyPermissions(permission) }
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(permission, rationale)
        val dialog = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val result = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1))
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, result)
        idle()
    }
}
