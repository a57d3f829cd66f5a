/*
 * Navigation arguments for the subscription screen, holding the tag that the click and purchase
 * handlers send as the analytics screen name.
 */
package app.flash.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionFragmentArgs(val tag: String) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
            // A missing key gives an empty tag, and a key that is present with a null value throws
            // IllegalArgumentException.
            return SubscriptionFragmentArgs(
                if (bundle.containsKey("tag")) bundle.getString("tag") ?: throw IllegalArgumentException(
                    "Argument \"tag\" is marked as non-null but was passed a null value."
                ) else ""
            )
        }
    }
}
