/*
 * Handles the subscription screen's click targets, choosing the action by kind. Kind 0 records the
 * close and closes the screen. Kind 1 starts a purchase of the lifetime package through
 * RevenueCat. Kind 2 and every other kind record an external link click and open the privacy
 * policy or the terms page in a viewer app. The purchase path reports back through
 * SubscriptionCallbacks wrapped in PurchaseCallback, and both share the billing manager's
 * purchaseResult state.
 */
package app.flash.subscription

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.billing.BillingManager
import app.billing.ProductType
import app.billing.PurchaseCallback
import app.billing.PurchaseState
import app.common.analytics.AnalyticsTracker
import app.common.logging.LogFactory
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.subscription.SubscriptionFragment
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith

class SubscriptionClickAction(
    private val fragment: SubscriptionFragment,
    private val kind: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                fragment.trackClose(); fragment.close()
            }
            // The click is tracked before the package check, so the event is recorded even when no
            // lifetime package has been loaded.
            1 -> {
                val bm: BillingManager = fragment.manager().billing
                // Ignore clicks while a purchase is already running.
                if (bm.purchaseResult.value === PurchaseState.Buying) return
                // Picks the first package whose product id equals the lifetime id. It is null when
                // the package list is empty or has no such product.
                val selectedPackage =
                    bm.packages.firstNotNullOfOrNull { if (it.product.id == ProductType.Lifetime.productId) it else null }
                val args =
                    fragment.subscriptionViewModel.value as SubscriptionFragmentArgs
                AnalyticsTracker.track(
                    bundleOf(
                        "screen" to args.tag,
                        "iap_name" to ProductType.Lifetime.productId
                    ), "iap_screen_continue_clicked"
                )
                if (selectedPackage != null) {
                    val activity = fragment.requireActivity()
                    val onError = SubscriptionCallbacks(fragment, 0)
                    val onSuccess = SubscriptionCallbacks(fragment, 1)
                    // The state is set to Buying before the call, so the guard above ignores
                    // repeated taps until something moves the state away from Buying.
                    bm.purchaseResult.value = PurchaseState.Buying
                    LogFactory.logger.tag("AppRevenueCat")
                    LogFactory.logger.log("purchaseWith: defaultOption " + selectedPackage.product.defaultOption)
                    LogFactory.logger.tag("AppRevenueCat")
                    LogFactory.logger.log("purchaseWith: defaultOption " + selectedPackage.product.subscriptionOptions)
                    selectedPackage.product.subscriptionOptions?.forEach { option ->
                        LogFactory.logger.tag("AppRevenueCat")
                        LogFactory.logger.log("purchaseWith: subscriptionOption $option")
                    }
                    // PurchaseCallback kind 0 pairs the billing manager with the error handler,
                    // and kind 1 pairs it with the success handler.
                    Purchases.sharedInstance.purchaseWith(
                        PurchaseParams.Builder(activity, selectedPackage).build(),
                        PurchaseCallback(0, bm, onError),
                        PurchaseCallback(1, bm, onSuccess)
                    )
                } else {
                    // With no lifetime package, the user only sees a message and purchaseResult
                    // keeps its previous value.
                    val message: String =
                        fragment.getString(R.string.unavailable_products)
                    fragment.showMessage(message)
                    return
                }
            }
            2 -> {
                fragment.onExternalLinkClicked()
                val context =
                    fragment.requireContext()
                // startActivity throws when no app can handle the view intent. The exception is
                // swallowed, so the tap then does nothing.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://docs.example/privacy-policy")
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            else -> {
                // This branch covers every kind other than 0, 1 and 2, and opens the terms page
                // the same way the privacy branch opens its page.
                fragment.onExternalLinkClicked()
                val context =
                    fragment.requireContext()
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://docs.example/terms-of-service")
                    )
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }
}
