package com.pridatra.flaskalert.ui.screen.subscription.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.billing.BillingManager
import app.pricing.LifetimePriceProvider
import app.purchases.ui.SubscriptionDetails
import com.pridatra.flaskalert.R

/** Title bar of the premium details screen. */
@Composable
fun PremiumTopBar() {
    Text(text = stringResource(R.string.premium_title))
}

/**
 * Premium details: the lifetime price and the customer's purchases; "contact us" opens a mail to
 * support.
 */
@Composable
fun PremiumContent() {
    val context = LocalContext.current
    val billing = BillingManager.INSTANCE
    Column {
        Text(text = LifetimePriceProvider(billing.packages, context, 0).invoke())
        SubscriptionDetails(billing.customerInfo.value) {
            try {
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            } catch (e: Exception) {
            }
        }
    }
}
