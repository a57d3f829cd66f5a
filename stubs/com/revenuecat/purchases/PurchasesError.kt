// Stand-in for RevenueCat PurchasesError and PurchasesErrorCode.
package com.revenuecat.purchases

class PurchasesError @JvmOverloads constructor(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description

    override fun toString(): String = "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}

enum class PurchasesErrorCode(val description: String) {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    ProductNotAvailableForPurchaseError("The product is not available for purchase."),
    NetworkError("Error performing request."),
    ConfigurationError("There is an issue with your configuration."),
}
