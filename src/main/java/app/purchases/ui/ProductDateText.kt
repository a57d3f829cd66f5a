/*
 * Lazily builds a display string for one date from a CustomerInfo, as a no-argument function: a
 * nonzero type picks the expiration date map and zero picks the purchase date map.
 */
package app.purchases.ui

import android.content.Context
import app.weather.DateUtils
import com.revenuecat.purchases.CustomerInfo
import com.pridatra.flaskalert.R

class ProductDateText(customerInfo: CustomerInfo?, context: Context, @JvmField val type: Int) : () -> String {

    @JvmField
    val customerInfo = customerInfo

    @JvmField
    val context = context

    override fun invoke(): String {
        // Only the first entry the map's iterator yields is used; a null customerInfo, an empty
        // map or a null date falls back to the not-available string.
        return if (type != 0) {
            customerInfo?.allExpirationDatesByProduct?.entries?.iterator()
                ?.takeIf { it.hasNext() }?.next()?.value?.let {
                    DateUtils.formatDate("dd MMM yyyy - HH:mm", it)
                } ?: context.getString(R.string.purchases_na)
        } else {
            customerInfo?.allPurchaseDatesByProduct?.entries?.iterator()
                ?.takeIf { it.hasNext() }?.next()?.value?.let {
                    DateUtils.formatDate("dd MMM yyyy - HH:mm", it)
                } ?: context.getString(R.string.purchases_na)
        }
    }
}
