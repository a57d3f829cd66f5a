package app.tryblock

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.logging.LogFactory
import app.weather.PrefUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver, CoroutineScope {
    lateinit var prefUtils: PrefUtils

    val TAG = this::class.java.simpleName

    val mainContext: CoroutineContext
    val ioContext: CoroutineContext

    init {
        // Both contexts are built on this same parentJob value.
        val parentJob = SupervisorJob()
        mainContext = Dispatchers.Main + parentJob
        ioContext = Dispatchers.IO + parentJob
        CoroutineScope(mainContext)
        CoroutineScope(ioContext)
    }

    val jobs = arrayListOf<Job>()

    init {
        val logger = LogFactory.logger
        logger.setTag(TAG)
        logger.debug(": init $TAG")
    }

    // Each block runs in its own scope; a cancellation is only handed to the catch block when catchCancellation is set.
    private suspend fun executeTryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (suspend CoroutineScope.(Throwable) -> Unit)?,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        catchCancellation: Boolean
    ) {
        try {
            coroutineScope { tryBlock() }
        } catch (t: Throwable) {
            // launchTry always passes catchCancellation = true, so its catch block also sees
            // cancellations.
            if (catchCancellation || t !is CancellationException) {
                // With no catchBlock the exception is swallowed here, not rethrown.
                coroutineScope { catchBlock?.invoke(this, t) }
            } else throw t
        } finally {
            // Runs even when the catch branch rethrows a cancellation.
            coroutineScope { finallyBlock() }
        }
    }

    /**
     * Executes a suspendable try-catch-finally block within the coroutine context.
     *
     * @param tryBlock The main code block to execute.
     * @param catchBlock The block to execute if an exception is thrown.
     * @param finallyBlock The block to execute regardless of success or exception.
     */
    fun launchTry(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
        finallyBlock: (suspend CoroutineScope.() -> Unit)? = null
    ) {
        val job = this.launch {
            // A null finallyBlock becomes a no-op, so the finally step always has a block to
            // run.
            executeTryCatch(
                tryBlock = tryBlock,
                catchBlock = catchBlock,
                finallyBlock = { finallyBlock?.invoke(this) },
                catchCancellation = true
            )
        }

        // Track the job (jobs complete on other threads, so the list is locked)
        synchronized(jobs) { jobs.add(job) }

        // Remove from the list when it completes (success, cancel, or failure)
        job.invokeOnCompletion { synchronized(jobs) { jobs.remove(job) } }
    }

    final override fun onCleared() {
        val logger = LogFactory.logger
        logger.setTag(TAG)
        logger.info("onDestroy")
        // Cancels the running jobs, then empties the tracking list.
        synchronized(jobs) { jobs.toList() }.forEach { it.cancel() }
        synchronized(jobs) { jobs.clear() }
    }

    /**
     * Returns Dispatchers.IO alone, without the parentJob that mainContext and ioContext carry.
     */
    final override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    companion object {
        /** [launchTry] as the compiled callers write it: static, the view model first, the default mask last. */
        @Suppress("UNUSED_PARAMETER")
        fun launch(
            viewModel: BaseViewModel,
            tryBlock: suspend CoroutineScope.() -> Unit,
            catchBlock: (suspend CoroutineScope.(Throwable) -> Unit)?,
            finallyBlock: (suspend CoroutineScope.() -> Unit)?,
            mask: Int,
        ) = viewModel.launchTry(tryBlock, catchBlock, finallyBlock)
    }
}
