// Stand-in for RevenueCat's Google billing wrapper: c(listener, wrapper) reports the (local) connection.
package com.revenuecat.purchases.google

import app.billing.BillingListener

class BillingWrapper {
    companion object {
        @JvmStatic
        fun c(listener: BillingListener, wrapper: BillingWrapper) = listener.onConnected(wrapper)
    }
}
