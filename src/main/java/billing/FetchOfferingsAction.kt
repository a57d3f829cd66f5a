package billing

import app.billing.BillingManager
import app.logging.LogFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler of a package fetch: a failure is logged and the fetch status is closed (Done),
 * so the screen stops waiting.
 */
class FetchOfferingsAction(private val manager: BillingManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogFactory.logger.setTag("NovaRevenueCat")
        LogFactory.logger.error("updatePackageData: $exception")
        manager.fetchStatusFlow.value = app.billing.FetchStatus.Done
    }
}
