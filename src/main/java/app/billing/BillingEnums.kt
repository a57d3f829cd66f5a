package app.billing

/** Billing SDK start-up: customer info not asked yet, being fetched, fetched. */
enum class InitStatus {
    None,
    Checking,
    Done,
}

/** Package (offering) fetch of the subscription screen. */
enum class FetchStatus {
    None,
    Fetching,
    Done,
}

/**
 * State of a purchase and of opening the subscription screen. The order matters: observers match
 * Failed and Purchased by ordinal (2 and 3). A purchase error ends in Failed (Cancel) and a
 * success in Purchased (Success).
 */
enum class PurchaseState {
    None,
    Buying,
    Failed,
    Purchased,
    Fetching;

    companion object {
        @JvmField
        val Cancel = Failed

        @JvmField
        val Success = Purchased
    }
}

typealias PurchaseResult = PurchaseState

/** The store products the app sells. */
enum class ProductType(val productId: String) {
    Lifetime("flash_alert_lifetime"),
}

typealias PurchaseCallback = PurchaseHandler
