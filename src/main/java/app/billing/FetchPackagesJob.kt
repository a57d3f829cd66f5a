/*
 * Reloads the package list with a 20 s limit, reporting progress through fetchStatusFlow.
 */
package app.billing

import app.logging.LogFactory
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun BillingManager.fetchPackagesJob() {
    fetchStatusFlow.value = FetchStatus.Fetching
    packages.clear()
    // A timeout gives null, which leaves packages empty while the status still ends at Done.
    val list = withTimeoutOrNull(20000L) { fetchOfferingsJob() }
    list?.forEach {
        LogFactory.logger.apply {
            setTag("PandaRevenueCat")
            info("package: $it")
        }
    }
    packages.addAll(list ?: emptyList())
    fetchStatusFlow.value = FetchStatus.Done
}
