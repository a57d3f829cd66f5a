/*
 * Handles a rating result by marking the app as rated, then sending ratings of 4 or more to the
 * store and lower ratings, with their feedback text, to a feedback intent. Launch failures are
 * caught, and isRefreshing is cleared in every case.
 */
package app.home2

import app.logging.LogFactory
import extensions.feedbackIntent
import extensions.storeIntent

internal fun rateAppHandler(fragment: BaseFragment, rating: Int, feedback: String) {
    // Written before either launch, so the flag is kept even if starting the activity fails.
    fragment.prefUtils.prefs.edit()?.putBoolean("isRatedApp", true)?.apply()

    // Example: a rating of 4 or 5 opens the store, and 1 to 3 opens feedback.
    if (rating >= 4) {
        try {
            fragment.onRefresh()
            fragment.startActivity(fragment.requireContext().storeIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        try {
            fragment.onRefresh()
            val mailIntent = fragment.requireContext().feedbackIntent(rating, feedback)
            fragment.requireContext().startActivity(mailIntent)
        } catch (e: Exception) {
            val logger = LogFactory.logger
            logger.setTag(fragment.screenName)
            logger.debug("onRateApp: Fail")
            e.printStackTrace()
        }
    }

    fragment.isRefreshing.value = false
}
