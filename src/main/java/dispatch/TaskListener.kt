/*
 * One class serves two Play services callbacks: onComplete logs an FCM token result, and onFailure
 * logs a remote-config fetch error.
 */
package dispatch

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/** The start-up task listeners: kind 6 logs the FCM token result, kind 11 a remote-config fetch failure. */
class TaskListener(private val target: Any?, private val kind: Int) : OnCompleteListener<String>, OnFailureListener {
    override fun onComplete(task: Task<String>) {
        // The tag is the target's class name, or "TaskListener" when there is no target.
        val tag = target?.javaClass?.simpleName ?: "TaskListener"
        // The result is read only on success; otherwise the exception is logged.
        if (task.isSuccessful) Log.d(tag, "FCM token: ${task.result}")
        else Log.w(tag, "Fetching FCM registration token failed", task.exception)
    }

    override fun onFailure(exception: Exception) {
        Log.e("RemoteConfigManager", "fetchRemoteConfig: failure ${exception.message}")
    }
}
