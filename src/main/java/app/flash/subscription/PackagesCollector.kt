/*
 * Hands each purchase status from billing to a PurchaseStatusCollector; collectLatest cancels the
 * handling of any superseded value.
 */
package app.flash.subscription

import kotlinx.coroutines.flow.collectLatest

class PackagesCollector(private val manager: SubscriptionManager) {
    suspend fun collect() {
        manager.billing.purchaseStatusFlow.collectLatest(
            PurchaseStatusCollector(manager)
        )
    }
}
