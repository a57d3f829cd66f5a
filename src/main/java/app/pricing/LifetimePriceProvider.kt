/*
 * Produces the text shown for the lifetime product's price, which is found by matching its product
 * id in the package collection. Variant 0 shows the real price, and any other variant shows a
 * higher price derived from it. Both use two decimals plus the currency's symbol. If no lifetime
 * package exists, the check_our_pricing string is returned.
 */
package app.pricing

import android.content.Context
import app.billing.ProductType
import app.purchases.PackageCollection
import app.thunk.withCurrencySymbol
import com.pridatra.flaskalert.R
import java.text.DecimalFormat
import java.util.Currency

class LifetimePriceProvider(
  val packages: PackageCollection,
  val context: Context,
  val variant: Int
  ): Function0<String> {
  override fun invoke(): String = when (variant) {
    0 -> packages.find { it.product.id == ProductType.Lifetime.productId }.let { it ?: return context.getString(R.string.check_our_pricing) }.let { pkg ->
      val price = pkg.product.price.amountMicros.div(1_000_000.0)
      val currency = Currency.getInstance(pkg.product.price.currencyCode).symbol
      DecimalFormat("#,##0.00").format(price).withCurrencySymbol(currency)
    }
    // actual price scaled by 100 / 40
    else -> packages.find { it.product.id == ProductType.Lifetime.productId }.let { it ?: return context.getString(R.string.check_our_pricing) }.let { pkg ->
      val price = pkg.product.price.amountMicros * 100 / 40 / 1_000_000.0
      val currency = Currency.getInstance(pkg.product.price.currencyCode).symbol
      DecimalFormat("#,##0.00").format(price).withCurrencySymbol(currency)
    }
  }
}
