// Stand-in for Play Core AppUpdateManagerFactory. Test hook: offeredUpdate (null = no update available).
package com.google.android.play.core.appupdate

import android.content.Context

object AppUpdateManagerFactory {
    /** What the (absent) Play Store answers; a test sets an AppUpdateInfo here to offer an update. */
    @JvmStatic
    @Volatile
    var offeredUpdate: AppUpdateInfo? = null

    @JvmStatic
    fun create(context: Context): AppUpdateManager = j6.e_2(context.applicationContext ?: context)
}
