// Stand-in for RevenueCat Package (one product of an offering).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(val identifier: String, val product: StoreProduct, val offering: String) {
    override fun toString(): String = "Package(identifier=$identifier, product=$product, offering=$offering)"
}
