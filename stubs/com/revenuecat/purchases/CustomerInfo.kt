// Stand-in for RevenueCat CustomerInfo. The default (unpaid) has no subscription and no purchase.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo @JvmOverloads constructor(
    val activeSubscriptions: Set<String> = emptySet(),
    val allPurchaseDatesByProduct: Map<String, Date?> = emptyMap(),
    val allExpirationDatesByProduct: Map<String, Date?> = emptyMap(),
) {
    override fun toString(): String =
        "CustomerInfo(activeSubscriptions=$activeSubscriptions, allPurchaseDatesByProduct=$allPurchaseDatesByProduct, allExpirationDatesByProduct=$allExpirationDatesByProduct)"
}
