package app.billing

import app.logging.LogFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler of the billing collectors: errors are logged and dropped, so billing never
 * crashes the app. The kind only tells which launcher made it.
 */
class BillingExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, private val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogFactory.logger.setTag("PandaRevenueCat")
        LogFactory.logger.error("billing job failed: $exception")
    }
}
