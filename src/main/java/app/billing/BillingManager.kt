/*
 * Holds the billing state that screens observe: the offered packages, SDK start-up status, package
 * fetch status, last purchase result and customer info. Construction first registers the object as
 * the companion's instance. It then configures the Purchases SDK when a config is given, and
 * launches on the main dispatcher a customer-info check and a package refresh. These run as
 * separate coroutines, so which finishes first is not fixed. Extension jobs in the other files
 * write the mutable flows and the package list, OfferingsHandler turns the offerings callbacks
 * into a suspending result, and PurchaseHandler stores the flag that isPurchased reads.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.config.BillingConfig
import app.logging.LogFactory
import com.pridatra.flaskalert.App
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingManager(application: App, config: BillingConfig?) : UpdatedCustomerInfoListener {
    /**
     * A snapshot list, so Compose readers recompose when the jobs clear and refill it; it is
     * emptied at the start of each fetch and reads empty while that fetch is in flight.
     */
    val packages: SnapshotStateList<Package> = mutableStateListOf()

    /**
     * Main dispatcher, so the jobs write snapshot state and flows on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    val purchaseStatusFlow: MutableStateFlow<InitStatus> = MutableStateFlow(InitStatus.None)
    val purchaseStatus: StateFlow<InitStatus> = purchaseStatusFlow.asStateFlow()

    val fetchStatusFlow: MutableStateFlow<FetchStatus> = MutableStateFlow(FetchStatus.None)
    val fetchStatus: StateFlow<FetchStatus> = fetchStatusFlow.asStateFlow()

    val purchaseResultFlow: MutableStateFlow<PurchaseResult> = MutableStateFlow(PurchaseResult.None)
    /**
     * The same object as purchaseResultFlow rather than a read-only view, so holders of this
     * property can also write the result.
     */
    val purchaseResult: MutableStateFlow<PurchaseResult> = purchaseResultFlow

    val customerInfo: MutableState<CustomerInfo?> = mutableStateOf(null)
    /**
     * The same preferences file PurchaseHandler edits on a successful purchase.
     */
    val prefs: SharedPreferences = application.getSharedPreferences("PandaRevenueCat", Context.MODE_PRIVATE)

    /**
     * False until a purchase succeeds, including on a fresh install where the key is absent.
     */
    fun isPurchased(): Boolean = prefs.getBoolean("isPurchased", false)

    init {
        // Set before any coroutine is launched so INSTANCE is usable straight away; a later
        // construction replaces it.
        instance = this
        LogFactory.logger.apply {
            setTag("PandaRevenueCat")
            info("initSDK: ")
        }

        Purchases.logLevel = LogLevel.DEBUG
        // The SDK is only configured when a config is supplied.
        val apiKey = if (config != null) REVENUECAT_API_KEY else null
        // With a null config apiKey is null and configure is skipped; the jobs' try blocks then
        // turn any thrown exception into empty or null results.
        if (!apiKey.isNullOrEmpty()) {
            Purchases.configure(PurchasesConfiguration.Builder(application, if (config == null) "" else REVENUECAT_API_KEY).build())
        }
        // Failures of the job are swallowed by the handler.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            initSdkJob()
        }
        initDefaultPackageData()
    }

    private fun initDefaultPackageData() {
        LogFactory.logger.apply {
            setTag("PandaRevenueCat")
            info("initDefaultPackageData: ")
        }
        // Failures of the job are swallowed by the handler.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Uses the 10 s refresh, which leaves fetchStatus untouched, unlike fetchPackagesData.
            refreshPackagesJob()
        }
    }

    /**
     * Launched without the exception handler used in init; it moves fetchStatus through Fetching
     * to Done with a 20 s limit.
     */
    fun fetchPackagesData() {
        scope.launch {
            fetchPackagesJob()
        }
    }

    /**
     * Suspends until one of the two OfferingsHandler callbacks resumes it, kind 0 for an error and
     * kind 1 for loaded offerings; an exception thrown while making the request resolves it to an
     * empty list instead.
     */
    suspend fun fetchOfferings(): List<Package> = suspendCancellableCoroutine { continuation ->
        try {
            Purchases.sharedInstance.getOfferingsWith(OfferingsHandler(continuation, 0), OfferingsHandler(continuation, 1))
            continuation.invokeOnCancellation { }
        } catch (e: Exception) {
            continuation.resume(emptyList())
        }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
    }

    /** The purchase state under the subscription screen's names. */
    val purchaseState: StateFlow<PurchaseState> get() = purchaseResult

    /** Billing start-up status, which the splash waits on. */
    val purchaseFlow: StateFlow<InitStatus> get() = purchaseStatus

    /** The packages offered on the subscription screen. */
    val productDetails: List<Package> get() = packages

    val billingManager: BillingManager get() = this

    /** Whether the lifetime purchase has been made, re-read after each purchase result. */
    val isPremium: Flow<Boolean> get() = purchaseResultFlow.map { isPurchased() }.distinctUntilChanged()

    companion object {
        private const val REVENUECAT_API_KEY = "goog_REVENUECAT_API_KEY_PLACEHOLDER"

        // lateinit, so reading it before the first BillingManager is constructed throws
        // UninitializedPropertyAccessException.
        lateinit var instance: BillingManager

        val INSTANCE: BillingManager get() = instance
    }
}
