/*
 * Runs the fragment's onResumeAction after a caller-chosen delay in milliseconds.
 */
package app.home2

import kotlinx.coroutines.delay

internal suspend fun delayedUpdateCheck(fragment: BaseFragment, delayMillis: Long) {
    delay(delayMillis)
    fragment.onResumeAction()
}
