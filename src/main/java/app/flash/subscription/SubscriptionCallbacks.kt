/*
 * Turns several two-argument callbacks into one Function2 whose branch is picked by kind. Kind 0
 * logs a failed or cancelled purchase. Kind 1 logs the store transaction and customer info, sets
 * the manager's buying flag and records a purchase analytics event. Any other kind forwards a
 * pointer position to a MapListener drag handler. The owner and both arguments must have the types
 * that branch casts to, or invoke throws ClassCastException.
 */
package app.flash.subscription

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.core.os.bundleOf
import app.billing.ProductType
import app.common.analytics.AnalyticsTracker
import app.common.logging.LogFactory
import app.common.map.MapListener
import com.pridatra.flaskalert.ui.screen.subscription.SubscriptionFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

class SubscriptionCallbacks(private val owner: Any, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val purchasesError = p1 as PurchasesError
                // The cancel flag is cast to a non-null Boolean, so a null second argument throws
                // here.
                val bool = p2 as Boolean
                LogFactory.logger.tag((owner as SubscriptionFragment).logTag)
                LogFactory.logger.log("onBuySubscription: cancel($bool) - $purchasesError")
            }
            // SubscriptionClickAction uses this branch as the purchase success handler. The
            // transaction may be null, but the customer info is cast as non-null.
            1 -> {
                val transaction = p1 as StoreTransaction?
                val customerInfo = p2 as CustomerInfo
                val fragment = owner as SubscriptionFragment
                LogFactory.logger.tag(
                    fragment.logTag
                )
                LogFactory.logger.log(
                    "onBuySubscription: storeTransaction $transaction"
                )
                LogFactory.logger.tag(
                    fragment.logTag
                )
                LogFactory.logger.log(
                    "onBuySubscription: customerInfo $customerInfo"
                )
                fragment.manager().buying.value =
                    true
                // The screen name comes from the fragment's navigation args, so
                // subscriptionViewModel.value must hold a SubscriptionFragmentArgs.
                AnalyticsTracker.track(
                    bundleOf(
                        "screen" to (fragment.subscriptionViewModel.value as SubscriptionFragmentArgs).tag,
                        "iap_name" to ProductType.Lifetime.productId
                    ), "iap_screen_purchase_made"
                )
            }
            else -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Only the current pointer position is forwarded, always with true as the third
                // argument.
                val x: Float = change.position.x
                val y: Float = change.position.y
                (owner as MapListener).handleDrag(x, y, true)
            }
        }
    }
}
