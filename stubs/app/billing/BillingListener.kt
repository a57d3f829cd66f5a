// Stand-in for RevenueCat's billing-client connection listener (BillingClientStateListener-like).
package app.billing

fun interface BillingListener {
    fun onConnected(wrapper: com.revenuecat.purchases.google.BillingWrapper)
}
