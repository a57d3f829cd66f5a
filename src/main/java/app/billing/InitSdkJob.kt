/*
 * Fetches the customer info once and stores it, bracketing the wait with Checking and Done on
 * purchaseStatusFlow so start-up code can wait on the status.
 */
package app.billing

import app.logging.LogFactory
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun BillingManager.initSdkJob() {
    purchaseStatusFlow.value = InitStatus.Checking
    // The error callback and any thrown exception both resume with null, so the job still reaches
    // Done and customerInfo then holds null.
    val fetchedInfo = suspendCancellableCoroutine<CustomerInfo?> { continuation ->
        try {
            Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
                override fun onReceived(customerInfo: CustomerInfo) {
                    continuation.resume(customerInfo)
                }

                override fun onError(error: PurchasesError) {
                    continuation.resume(null)
                }
            })
            continuation.invokeOnCancellation { }
        } catch (e: Exception) {
            continuation.resume(null)
        }
    }
    customerInfo.value = fetchedInfo
    LogFactory.logger.apply {
        setTag("PandaRevenueCat")
        // Logs whether any subscription is active; with null info the message shows null.
        info("initSDK: customerInfo - Purchase ${customerInfo.value?.activeSubscriptions?.isNotEmpty()}")
    }
    purchaseStatusFlow.value = InitStatus.Done
}
