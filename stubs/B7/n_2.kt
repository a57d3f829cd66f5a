// Stand-in for Remote Config ConfigFetchHandler (shrunk B7.n_2): no server, a fetch succeeds at once with an empty config.
package B7

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigMetadataClient
import configstore.ConfigContainer
import java.util.Date
import java.util.concurrent.Executor

class n_2(@JvmField val h: ConfigMetadataClient, private val executor: Executor) {
    /** As the real handler: the fetch task goes through the status-and-time update (the app's MultiCallback kind 0). */
    fun fetch(): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        val update = app.startup.MultiCallback(0, this, Date()) as Continuation<Any?, Task<Any?>>
        return Tasks.forResult<Any?>(ConfigContainer()).continueWithTask(executor, update)
    }
}
