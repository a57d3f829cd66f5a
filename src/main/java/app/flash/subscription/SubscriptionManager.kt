package app.flash.subscription

import androidx.compose.runtime.mutableStateOf
import app.billing.BillingExceptionHandler
import app.billing.BillingManager
import app.billing.ProductType
import app.common.logging.LogFactory
import app.thunk.PriceFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.billing.PurchaseState

class SubscriptionManager {
    val buying = mutableStateOf(false)

    val billing: BillingManager = BillingManager.INSTANCE

    init {
        // Every new manager starts two collectors on the IO dispatcher. They run for as long as
        // their flows keep emitting.
        val scope = CoroutineScope(Dispatchers.IO)
        LogFactory.logger.tag("SubscriptionManager")
        LogFactory.logger.log("init")
        // Both collectors share this handler, so an exception in either goes through it.
        val handler = BillingExceptionHandler(CoroutineExceptionHandler.Key, 2)
        scope.launch(handler) {
            StateCollector(this@SubscriptionManager).collect()
        }
        scope.launch(handler) {
            PackagesCollector(
                this@SubscriptionManager
            ).collect()
        }
    }

    // True when the loaded packages contain the lifetime product.
    fun hasLifetimePackage(): Boolean {
        LogFactory.logger.tag("SubscriptionManager")
        LogFactory.logger.log(
            "iaps: " + ProductType.entries.map { it.productId })
        for (packageItem in billing.packages) {
            LogFactory.logger.tag("SubscriptionManager")
            LogFactory.logger.log(
                PriceFormatter.join(
                    packageItem.product.id,
                    ": "
                )
            )
        }
        // Uses the same lifetime-id lookup as the buy click. Returns false while packages are
        // empty.
        return billing.packages.firstNotNullOfOrNull { if (it.product.id == ProductType.Lifetime.productId) it else null } != null
    }

    /**
     * Opening the subscription screen: Fetching while its packages load, then Purchased (packages
     * ready) or Failed; handlers reset it to None.
     */
    val flowState = FlowState()

    class FlowState {
        val flow: MutableStateFlow<PurchaseState> = MutableStateFlow(PurchaseState.None)
        val state: StateFlow<PurchaseState> = flow.asStateFlow()
    }

    /** The subscription offer can be shown: the lifetime package is loaded. */
    fun isSubscribed(): Boolean = hasLifetimePackage()

    companion object {
        val defaultBuying = mutableStateOf(
            false
        )

        /** Raised when the interstitial count reaches the remove-ads threshold. */
        val showRemoveAds = mutableStateOf(false)
    }
}
