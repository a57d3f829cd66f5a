// Stand-in for FCM's service bind request (shrunk D_2): b completes when the intent was handled.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class D_2(@JvmField val intent: Intent) {
    @JvmField
    val b = TaskCompletionSource<Void?>()
}
