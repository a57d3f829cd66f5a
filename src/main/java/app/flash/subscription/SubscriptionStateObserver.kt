/*
 * Turns finished purchase results into feedback on the subscription screen. A failure shows an
 * error message, and a success shows a confirmation and then navigates with the purchased action.
 * Both branches then set purchaseResult back to None.
 */
package app.flash.subscription

import androidx.navigation.ActionOnlyNavDirections
import app.billing.PurchaseState
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.subscription.SubscriptionFragment

class SubscriptionStateObserver(private val fragment: SubscriptionFragment) {
    // Reacts to finished purchases and resets the state afterwards.
    fun onState(newValue: PurchaseState) {
        // Matching on ordinal ties these branches to the declaration order of PurchaseState. Every
        // ordinal other than 2 and 3 is ignored.
        when (newValue.ordinal) {
            2 -> {
                val message: String = fragment.getString(R.string.purchase_failed)
                fragment.showMessage(message)
                fragment.manager().billing.purchaseResult.value = PurchaseState.None
            }
            3 -> {
                val message: String = fragment.getString(R.string.purchase_completed)
                fragment.showMessage(message)
                fragment.navigate(ActionOnlyNavDirections(R.id.action_subscription_purchased))
                // Resetting to None after handling keeps a finished result from remaining the
                // current state.
                fragment.manager().billing.purchaseResult.value = PurchaseState.None
            }
        }
    }
}
