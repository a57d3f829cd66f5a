package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The package fetch as a launchable block: runs [fetchPackagesJob] on the billing manager. */
class FetchPackagesJob(
    private val manager: BillingManager,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.fetchPackagesJob()
    }
}
