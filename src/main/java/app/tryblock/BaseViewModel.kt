package app.tryblock

import Sa.C_2
import Sa.F_2
import Sa.O_2
import Sa.u0_2
import Xa.o_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.w_2
import app.logging.LogFactory
import app.weather.PrefUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : h0_2(), w_2, C_2 {
    lateinit var prefUtils: PrefUtils

    val TAG = this::class.java.simpleName

    val mainContext: CoroutineContext
    val ioContext: CoroutineContext

    init {
        // Both contexts are built on this same parentJob value.
        val parentJob = F_2.b()
        mainContext = O_2.b + parentJob
        ioContext = o_2.a + parentJob
        F_2.a(mainContext)
        F_2.a(ioContext)
    }

    val jobs = arrayListOf<u0_2>()

    init {
        val logger = LogFactory.logger
        logger.setTag(TAG)
        logger.debug(": init $TAG")
    }

    // Each block runs in its own scope; a cancellation is only handed to the catch block when catchCancellation is set.
    private suspend fun executeTryCatch(
        tryBlock: suspend C_2.() -> Unit,
        catchBlock: (suspend C_2.(Throwable) -> Unit)?,
        finallyBlock: suspend C_2.() -> Unit,
        catchCancellation: Boolean
    ) {
        try {
            F_2.g { tryBlock() }
        } catch (t: Throwable) {
            // launchTry always passes catchCancellation = true, so its catch block also sees
            // cancellations.
            if (catchCancellation || t !is CancellationException) {
                // With no catchBlock the exception is swallowed here, not rethrown.
                F_2.g { catchBlock?.invoke(this, t) }
            } else throw t
        } finally {
            // Runs even when the catch branch rethrows a cancellation.
            F_2.g { finallyBlock() }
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
        tryBlock: suspend C_2.() -> Unit,
        catchBlock: (suspend C_2.(Throwable) -> Unit)? = null,
        finallyBlock: (suspend C_2.() -> Unit)? = null
    ) {
        val job = F_2.p(
            this,
            null,
            null,
            {
                // A null finallyBlock becomes a no-op, so the finally step always has a block to
                // run.
                executeTryCatch(
                    tryBlock = tryBlock,
                    catchBlock = catchBlock,
                    finallyBlock = { finallyBlock?.invoke(this) },
                    catchCancellation = true
                )
            },
            3
        )

        // Track the job (jobs complete on other threads, so the list is locked)
        synchronized(jobs) { jobs.add(job) }

        // Remove from the list when it completes (success, cancel, or failure)
        job.g { synchronized(jobs) { jobs.remove(job) } }
    }

    final override fun c() {
        val logger = LogFactory.logger
        logger.setTag(TAG)
        logger.info("onDestroy")
        // Cancels the running jobs, then empties the tracking list.
        synchronized(jobs) { jobs.toList() }.forEach { it.a.cancel() }
        synchronized(jobs) { jobs.clear() }
    }

    /**
     * Returns o_2.a alone, without the parentJob that mainContext and ioContext carry.
     */
    final override fun t(): CoroutineContext = o_2.a

    companion object {
        /** [launchTry] as the compiled callers write it: static, the view model first, the default mask last. */
        @Suppress("UNUSED_PARAMETER")
        fun launch(
            viewModel: BaseViewModel,
            tryBlock: suspend C_2.() -> Unit,
            catchBlock: (suspend C_2.(Throwable) -> Unit)?,
            finallyBlock: (suspend C_2.() -> Unit)?,
            mask: Int,
        ) = viewModel.launchTry(tryBlock, catchBlock, finallyBlock)
    }
}
