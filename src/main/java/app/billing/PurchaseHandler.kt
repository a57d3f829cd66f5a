/*
 * Dispatches on kind so one Function2 class serves three callbacks, with first and second carrying
 * what each needs. For purchases, first is the BillingManager and second a caller callback,
 * invoked last with the same two arguments once purchaseResultFlow is set. An error sets Cancel
 * whether or not the user cancelled; success stores the purchased flag, then the customer info,
 * then Success. For any other kind, p1 hours and p2 minutes become minutes of the day, for example
 * 7 and 30 give 7 * 60 + 30 = 450, passed to first, and then the MutableState in second is set
 * false.
 */
package app.billing

import androidx.compose.runtime.MutableState
import app.logging.LogFactory
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Shared two-argument callback. [kind] selects the behaviour:
 * 0 = purchase error, 1 = purchase success, anything else = hour/minute picker result.
 */
class PurchaseHandler(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val purchasesError = p1 as PurchasesError
                // userCancelled only changes the log level and message; both paths emit Cancel and
                // forward to second.
                val userCancelled = p2 as Boolean
                if (userCancelled) {
                    LogFactory.logger.apply {
                        setTag("PandaRevenueCat")
                        error("purchaseWith: user cancel")
                    }
                }
                else {
                    LogFactory.logger.apply {
                        setTag("PandaRevenueCat")
                        info("purchaseWith: onError - $purchasesError")
                    }
                }
                (first as BillingManager).purchaseResultFlow.value = PurchaseResult.Cancel
                (second as Function2<Any?, Any?, Any?>).invoke(purchasesError, userCancelled)
            }
            1 -> {
                val transaction = p1 as StoreTransaction?
                val receivedInfo = p2 as CustomerInfo
                LogFactory.logger.apply {
                    setTag("PandaRevenueCat")
                    info("purchaseWith: onSuccess($transaction) - $receivedInfo")
                }
                val manager = first as BillingManager
                val editor = manager.prefs.edit()
                com.facebook.appevents.h_2.J(editor, "isPurchased" to true)
                // Runs before purchaseResultFlow changes, because isPremium re-reads the
                // preferences on each new result.
                editor.apply()
                manager.customerInfo.value = receivedInfo
                manager.purchaseResultFlow.value = PurchaseResult.Success
                (second as Function2<Any?, Any?, Any?>).invoke(transaction, receivedInfo)
            }
            else -> {
                // Hours and minutes combined into minutes of the day.
                val totalMinutes = (p1 as Int) * 60 + (p2 as Int)
                (first as Function1<Int, Any?>).invoke(totalMinutes)
                (second as MutableState<Boolean>).value = false
            }
        }
    }
}
