// Stand-in for RevenueCat PurchasesConfiguration and its Builder (no store here: the context and API key are not kept).
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor() {
    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context, apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration()
    }
}
