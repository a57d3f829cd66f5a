package app.flash.subscription

import androidx.navigation.fragment.navArgs
import com.pridatra.flaskalert.ui.screen.subscription.SubscriptionFragment

/** The subscription screen's navigation arguments, read lazily from its arguments bundle. */
val SubscriptionFragment.subscriptionViewModel: Lazy<SubscriptionFragmentArgs>
    get() = navArgs<SubscriptionFragmentArgs>()
