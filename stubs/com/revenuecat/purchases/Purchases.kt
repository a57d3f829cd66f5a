// Stand-in for RevenueCat Purchases: no store here, so it answers "unpaid": no entitlement, no offering, and a purchase is
// cancelled. Callbacks come on the main looper. Test hooks (companion): testOfferings, testCustomerInfo, testPurchaseResult, testPurchaseError.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {
    /** What a purchase through this instance bought (null: nothing yet). */
    @Volatile
    private var purchased: CustomerInfo? = null

    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        post { callback.onReceived(purchased ?: testCustomerInfo ?: CustomerInfo()) }
    }

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        post { onSuccess(testOfferings ?: Offerings(null)) }
    }

    fun purchase(
        params: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    ) {
        val result = testPurchaseResult
        val error = testPurchaseError
        post {
            when {
                result != null -> {
                    purchased = result
                    val productId = params.packageToPurchase.product.id
                    onSuccess(StoreTransaction("GPA.local-${System.currentTimeMillis()}", listOf(productId), System.currentTimeMillis()), result)
                }
                error != null -> onError(error, false)
                else -> onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
            }
        }
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @Volatile
        private var instance: Purchases? = null

        /** Test hook: the offerings the store answers (null = no offering). */
        @JvmStatic
        @Volatile
        var testOfferings: Offerings? = null

        /** Test hook: the customer info the store answers (null = unpaid). */
        @JvmStatic
        @Volatile
        var testCustomerInfo: CustomerInfo? = null

        /** Test hook: a purchase succeeds with this customer info. */
        @JvmStatic
        @Volatile
        var testPurchaseResult: CustomerInfo? = null

        /** Test hook: a purchase fails with this error (when no result is set). Neither set: the purchase is cancelled. */
        @JvmStatic
        @Volatile
        var testPurchaseError: PurchasesError? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        @Synchronized
        @Suppress("UNUSED_PARAMETER")
        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) = getOfferings(onError, onSuccess)

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
) = purchase(purchaseParams, onError, onSuccess)
