/*
 * Suspending wrapper that returns fetchOfferings' packages unchanged, for refreshPackagesJob.
 */
package app.billing

import com.revenuecat.purchases.Package

internal suspend fun BillingManager.fetchOfferingsSuspend(): List<Package> {
    return fetchOfferings()
}
