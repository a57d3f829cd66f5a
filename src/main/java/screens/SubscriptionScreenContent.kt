package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.pricing.LifetimePriceProvider
import com.pridatra.flaskalert.R
import com.revenuecat.purchases.Package

/**
 * The subscription (paywall) screen: close, the lifetime offer with its price and the price before
 * the discount (the loading row while no package is there), the buy button, and the privacy and
 * terms links.
 */
@Composable
fun SubscriptionScreenContent(
    products: List<Package>,
    onClose: () -> Unit,
    onBuy: () -> Unit,
    onPrivacy: () -> Unit,
    onTerms: () -> Unit,
) {
    val context = LocalContext.current
    Column {
        TextButton(onClick = onClose) { Text(text = stringResource(R.string.subscription_close)) }
        Text(text = stringResource(R.string.subscription_title))
        Text(text = stringResource(R.string.subscription_remove_ads))
        if (products.isEmpty()) {
            app.flash.subscription.SubscriptionScreenContent.Content()
        } else {
            Text(text = stringResource(R.string.subscription_lifetime))
            Row { // the lifetime price, and beside it the price before the discount
                Text(text = LifetimePriceProvider(products, context, 0).invoke())
                Text(text = LifetimePriceProvider(products, context, 1).invoke())
            }
        }
        Button(onClick = onBuy) { Text(text = stringResource(R.string.subscription_continue)) }
        Row {
            TextButton(onClick = onPrivacy) { Text(text = stringResource(R.string.subscription_privacy)) }
            TextButton(onClick = onTerms) { Text(text = stringResource(R.string.subscription_terms)) }
        }
    }
}
