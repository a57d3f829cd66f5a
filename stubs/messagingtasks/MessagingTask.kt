// Stand-in for FirebaseMessaging's getToken runnable (merged lambda, kind 10): completes the source with the token.
package messagingtasks

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

class MessagingTask(private val kind: Int, private val messaging: FirebaseMessaging, private val source: TaskCompletionSource<String>) : Runnable {
    override fun run() {
        try {
            source.setResult(messaging.a())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
}
