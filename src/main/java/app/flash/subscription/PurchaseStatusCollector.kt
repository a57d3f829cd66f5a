package app.flash.subscription

import app.billing.InitStatus

/** Once billing has started, the bought flag follows the stored purchase. */
class PurchaseStatusCollector(private val manager: SubscriptionManager) : suspend (InitStatus) -> Unit {
    override suspend fun invoke(status: InitStatus) {
        if (status == InitStatus.Done) {
            manager.buying.value = manager.billing.isPurchased()
        }
    }
}
