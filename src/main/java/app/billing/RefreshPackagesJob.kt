/*
 * Reloads the package list with a 10 s limit and no status updates; initDefaultPackageData starts
 * it during construction.
 */
package app.billing

import app.logging.LogFactory
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun BillingManager.refreshPackagesJob() {
    packages.clear()
    // On timeout list is null, so packages stays empty after the clear.
    val list = withTimeoutOrNull(10000L) { fetchOfferingsSuspend() }
    list?.forEach {
        LogFactory.logger.apply {
            setTag("PandaRevenueCat")
            info("package: $it")
        }
    }
    packages.addAll(list ?: emptyList())
}
