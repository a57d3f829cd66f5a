// Stand-in for Play Core's service-connection task wrapper (shrunk j6.g_2): runs the remote task.
package j6

import com.google.android.gms.tasks.TaskCompletionSource

class g_2(
    private val connection: e_2.Connection,
    private val source: TaskCompletionSource<Void>,
    private val result: TaskCompletionSource<Void>,
    private val task: Runnable,
) : Runnable {
    override fun run() = task.run()
}
