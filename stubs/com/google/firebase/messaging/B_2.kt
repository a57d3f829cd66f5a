// Stand-in for FCM MessagingAnalytics (shrunk B_2): a(intent) logs a notification event; kept in memory.
package com.google.firebase.messaging

import android.content.Intent

object B_2 {
    @JvmField
    val logged: MutableList<Intent> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun a(intent: Intent) {
        logged.add(intent)
    }
}
