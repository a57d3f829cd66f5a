// Stand-in for FCM MessagingAnalytics (shrunk B_2): a(intent) logs a notification event; nothing is sent or kept here.
package com.google.firebase.messaging

import android.content.Intent

object B_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(intent: Intent) {
    }
}
