/*
 * Shows the paywall built from the billing manager's product details, with four
 * SubscriptionClickAction handlers numbered 0 to 3. A loading dialog covers the screen while a
 * purchase is Buying. Each purchase state the billing manager emits is forwarded to a new
 * SubscriptionStateObserver. onResume starts loading again on every return to the screen.
 */
package com.pridatra.flaskalert.ui.screen.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import billing.PurchaseState
import com.pridatra.flaskalert.R
import dataprocessing.PermissionDialog
import dialog.LoadingDialog
import paywall.BaseSubscriptionFragment
import app.flash.subscription.SubscriptionFragmentArgs
import app.flash.subscription.SubscriptionClickAction
import app.flash.subscription.SubscriptionStateObserver
import screens.SubscriptionScreenContent
import util.toStableList

class SubscriptionFragment : BaseSubscriptionFragment() {
    /**
     * These are navigation arguments, resolved lazily on first access despite the field's name.
     */
    @JvmField val subscriptionViewModel: Lazy<SubscriptionFragmentArgs> = navArgs()

    @Composable
    override fun handleAction() {

        SubscriptionScreenContent(
            billingRepository().billingManager.productDetails.toStableList(),
            SubscriptionClickAction(this, 0),
            SubscriptionClickAction(this, 1),
            SubscriptionClickAction(this, 2),
            SubscriptionClickAction(this, 3)
        )

        // The dialog is shown only while the collected purchase state equals Buying. Each state
        // change recomposes it, so it hides as soon as the purchase leaves Buying.
        LoadingDialog(
            R.string.bill_month,
            billingRepository().billingManager.purchaseState.collectAsState().value == PurchaseState.Buying
        )
    }

    override fun setupObservers() {
        PermissionDialog.observe(this, billingRepository().billingManager.purchaseState) { SubscriptionStateObserver(this).onState(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        onContentCleanup()
    }

    override fun onResume() {
        super.onResume()
        onLoadingStart()
    }


}
