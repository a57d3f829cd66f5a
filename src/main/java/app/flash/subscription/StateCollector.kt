/*
 * Hands each fetch status from billing to FetchSettings; collectLatest cancels the handling of any
 * superseded value.
 */
package app.flash.subscription

import kotlinx.coroutines.flow.collectLatest

class StateCollector(private val manager: SubscriptionManager) {
    suspend fun collect() {
        manager.billing.fetchStatusFlow.collectLatest(
            FetchSettings(manager)
        )
    }
}
