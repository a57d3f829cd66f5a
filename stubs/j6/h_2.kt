// Stand-in for Play Core's complete-update remote task (shrunk j6.h_2): with no Play Store it fails the task with error -9.
package j6

import com.google.android.gms.tasks.TaskCompletionSource

class h_2(
    private val source: TaskCompletionSource<Void>,
    private val result: TaskCompletionSource<Void>,
    private val service: e_2.Service,
    private val packageName: String,
) : Runnable {
    override fun run() {
        result.trySetException(l6.a_2(-9))
    }
}
