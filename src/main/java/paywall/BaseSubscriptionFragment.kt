package paywall

import app.billing.BillingManager
import app.flash.subscription.SubscriptionManager
import app.home2.BaseFragment

/**
 * Base of the subscription screen: the billing manager and subscription manager it buys through,
 * and its close and link helpers.
 */
abstract class BaseSubscriptionFragment : BaseFragment() {
    fun billingRepository(): BillingManager = subscriptionManager.billing

    fun manager(): SubscriptionManager = subscriptionManager

    fun close() = navigateUp()

    fun trackClose() = trackEvent(javaClass.simpleName + "_close")

    /** An external page is opening: the app-open ad must not show when the user comes back. */
    fun onExternalLinkClicked() = prepareExternalLaunch()
}
