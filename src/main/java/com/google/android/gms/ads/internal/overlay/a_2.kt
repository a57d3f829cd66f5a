package com.google.android.gms.ads.internal.overlay

import android.app.Activity

/** App helper under this shrunk name: c(activity) shows the activity over the lock screen and wakes the screen. */
object a_2 {
    @JvmStatic
    fun c(activity: Activity) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    }
}
