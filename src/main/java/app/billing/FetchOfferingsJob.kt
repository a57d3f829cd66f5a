/*
 * Suspending wrapper that returns fetchOfferings' packages unchanged, for fetchPackagesJob.
 */
package app.billing

import com.revenuecat.purchases.Package

internal suspend fun BillingManager.fetchOfferingsJob(): List<Package> {
    return fetchOfferings()
}
