// Stand-in for RevenueCat StoreTransaction.
package com.revenuecat.purchases.models

/**
 * Keeps only three of RevenueCat's transaction fields.
 */
class StoreTransaction(val orderId: String?, val productIds: List<String>, val purchaseTime: Long) {
    override fun toString(): String = "StoreTransaction(orderId=$orderId, productIds=$productIds, purchaseTime=$purchaseTime)"
}
