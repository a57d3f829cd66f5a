// Stand-in for RevenueCat StoreProduct and Price (a one-time product has no subscription options).
package com.revenuecat.purchases.models

class StoreProduct @JvmOverloads constructor(
    val id: String,
    val price: Price,
    val defaultOption: Any? = null,
    val subscriptionOptions: List<Any>? = null,
) {
    override fun toString(): String = "StoreProduct(id=$id, price=$price)"
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String) {
    override fun toString(): String = formatted
}
