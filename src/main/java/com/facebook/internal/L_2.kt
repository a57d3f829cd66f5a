package com.facebook.internal

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.ads.resume.AppOpenManager
import java.util.UUID

/**
 * A merged bag under a shrunk name. Its instance ([J]) is the resume-ads flags: [f], [g] and [h]
 * are the app-open manager's adsResumeEnabled, resumeEnabled and resumeSkippedOnce; [c] is the
 * current screen's ad id and [j] a callback App hands over. Its statics: [y] is a fragment's
 * navigation controller, [B]/[l0] read/set a view tree's saved-state owner, [D] is the device id
 * used with app events.
 */
class L_2 private constructor() {

    /** Resume ads are allowed on the current screen. */
    var f: Boolean
        get() = AppOpenManager.instance?.adsResumeEnabled ?: false
        set(value) {
            AppOpenManager.instance?.adsResumeEnabled = value
        }

    /** Resume ads are on at all. */
    var g: Boolean
        get() = AppOpenManager.instance?.resumeEnabled ?: false
        set(value) {
            AppOpenManager.instance?.resumeEnabled = value
        }

    /** The next resume shows no ad (the user left on purpose, e.g. clicked an ad). */
    var h: Boolean
        get() = AppOpenManager.instance?.resumeSkippedOnce ?: false
        set(value) {
            AppOpenManager.instance?.resumeSkippedOnce = value
        }

    @JvmField
    var c: Any? = null

    @JvmField
    var j: Any? = null

    /** A fragment's NavController under the calls the code makes: n() is navigateUp, e(id) a back-stack entry. */
    class Nav(@JvmField val controller: NavController) {
        fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) = controller.navigate(resId, args, navOptions)

        fun navigate(directions: NavDirections) = controller.navigate(directions)

        fun n(): Boolean = controller.navigateUp()

        fun e(destinationId: Int): NavBackStackEntry = controller.getBackStackEntry(destinationId)
    }

    companion object {
        private val flags = L_2()

        @JvmStatic
        fun J(): L_2 = flags

        @JvmStatic
        fun y(fragment: Fragment): Nav = Nav(NavHostFragment.findNavController(fragment))

        @JvmStatic
        fun B(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

        @JvmStatic
        fun l0(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)

        /** A random id kept in the app's preferences, the same on every call. */
        @JvmStatic
        fun D(context: Context): String {
            val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            return prefs.getString("anonymousAppDeviceGUID", null)
                ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymousAppDeviceGUID", it).apply() }
        }
    }
}
