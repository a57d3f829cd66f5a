// Stand-in for CameraXExecutors: executor() = the IO executor.
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorProvider {
    private val io: Executor by lazy { Executors.newCachedThreadPool { r -> Thread(r, "CameraX-io").apply { isDaemon = true } } }

    @JvmStatic
    fun executor(): Executor = io
}
