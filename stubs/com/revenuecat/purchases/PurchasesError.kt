// Stand-in for RevenueCat PurchasesError and PurchasesErrorCode.
package com.revenuecat.purchases

/**
 * Only two error codes here; RevenueCat defines many more.
 */
class PurchasesError @JvmOverloads constructor(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description

    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
}
