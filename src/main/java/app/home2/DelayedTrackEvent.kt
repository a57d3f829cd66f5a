/*
 * Tracks the screen view once after 500 ms; screenTracked stops later calls from sending it again.
 */
package app.home2

import kotlinx.coroutines.delay

internal suspend fun delayedTrackEvent(fragment: BaseFragment) {
    delay(500)
    if (!fragment.screenTracked) {
        fragment.trackEvent(fragment.screenName)
        fragment.screenTracked = true
    }
}
