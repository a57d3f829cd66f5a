/*
 * Adapts the offerings result callbacks to a suspended fetchOfferings call by resuming its
 * continuation with a package list.
 */
package app.billing

import app.logging.LogFactory
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Offerings callback; [kind] 0 handles the error, anything else the loaded offerings. */
class OfferingsHandler(val continuation: CancellableContinuation<List<Package>>, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Each instance resumes the continuation once; a second resume of the same continuation would
     * throw IllegalStateException, so only one of the pair handed to the SDK may run.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes the error callback passes a PurchasesError; any other type
                // throws ClassCastException.
                val purchasesError = p1 as PurchasesError
                LogFactory.logger.apply {
                    setTag("PandaRevenueCat")
                    error("updatePackageItem: error $purchasesError")
                }
                continuation.resume(emptyList())
            }
            else -> {
                val offerings = p1 as Offerings
                // No current offering and an empty package list both end in an empty list, so
                // callers cannot tell them apart from an error.
                val availablePackages: List<Package>? = offerings.current
                    ?.availablePackages
                    ?.takeIf {
                        it.isNotEmpty()
                    }
                if (availablePackages != null) {
                    continuation.resume(availablePackages)
                }
                else {
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
