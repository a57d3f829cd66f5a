package app.flash.subscription

import app.billing.FetchStatus
import app.billing.PurchaseState

/**
 * Follows the package fetch: Fetching shows the loading overlay; Done opens the subscription
 * screen when the lifetime package came (Purchased), else reports the error (Failed).
 */
class FetchSettings(private val manager: SubscriptionManager) : suspend (FetchStatus) -> Unit {
    override suspend fun invoke(status: FetchStatus) {
        when (status) {
            FetchStatus.Fetching -> manager.flowState.flow.value = PurchaseState.Fetching
            FetchStatus.Done -> manager.flowState.flow.value =
                if (manager.hasLifetimePackage()) PurchaseState.Purchased else PurchaseState.Failed
            FetchStatus.None -> Unit
        }
    }
}
