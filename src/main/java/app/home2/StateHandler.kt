/*
 * Failed shows an error message. Purchased logs an analytics event and opens the subscription
 * screen when subscribed, and shows the same error otherwise. Both branches then reset the flow to
 * None, so the same state is not handled twice; other states are left alone.
 */
package app.home2

import app.billing.PurchaseState
import dataprocessing.show
import analytics.AnalyticsLogger
import androidx.core.os.bundleOf
import com.pridatra.flaskalert.R

internal fun stateHandler(fragment: BaseFragment, it: PurchaseState) {
    when (it) {
        PurchaseState.Failed -> {
            fragment.onContentChanged(fragment.getString(R.string.txt_subscription_error))
            fragment.subscriptionManager.flowState.flow.value = PurchaseState.None
        }

        PurchaseState.Purchased -> {
            if (fragment.subscriptionManager.isSubscribed()) {
                AnalyticsLogger.log(
                    bundleOf(Pair("screen", fragment.screenName)),
                    "iap_screen_viewed"
                )

                // The screen name passed under tag matches the screen value logged just above.
                show(
                    fragment,
                    R.id.navigaion_fragment_subscription,
                    bundleOf(Pair("tag", fragment.screenName)),
                    4
                )
            } else {
                fragment.onContentChanged(fragment.getString(R.string.txt_subscription_error))
            }
            fragment.subscriptionManager.flowState.flow.value = PurchaseState.None
        }

        else -> {

        }
    }
}
