// Stand-in for RevenueCat PurchaseParams and its Builder (no store UI here: the activity is not kept).
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams private constructor(val packageToPurchase: Package) {
    class Builder(@Suppress("UNUSED_PARAMETER") activity: Activity, private val packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams(packageToPurchase)
    }
}
