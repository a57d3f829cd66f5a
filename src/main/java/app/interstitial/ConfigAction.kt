/*
 * Supplies small callbacks chosen by kind: type checks for Boolean and String values, an instant
 * content transition, Remote Config fetch settings, and a native-language key setter.
 */
package app.interstitial

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.config.LanguageNativeKey
import app.di2.ModifierExtensions
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

// One callback per kind; every kind except the transition spec returns Unit.
class ConfigAction(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 only cast their argument, so a value of another type throws
                // ClassCastException.
                p1 as Boolean
            }
            1 -> {
                p1 as String
            }
            2 -> {
                p1 as AnimatedContentTransitionScope<*>
                // tween(0) makes both fades take zero milliseconds, so the new content replaces
                // the old at once.
                return fadeIn(tween(0)) togetherWith fadeOut(tween(0))
            }
            3 -> {
                p1 as FirebaseRemoteConfigSettings.Builder
                // 3600 seconds, so cached Remote Config values are reused for an hour before a new
                // fetch.
                val minimumInterval = 3600L
                if (minimumInterval < 0) {
                    throw IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. $minimumInterval is an invalid argument")
                }
                p1.minimumFetchIntervalInSeconds = minimumInterval
                // A fetch gives up after 5 seconds.
                val fetchTimeout = 5L
                p1.fetchTimeoutInSeconds = fetchTimeout
            }
            else -> {
                p1 as String
                // The String argument is cast, but the key is set from ModifierExtensions.decode
                // rather than from it.
                LanguageNativeKey.set(ModifierExtensions.decode("bmF0aXZlX2xhbmd1YWdl"))
            }
        }
        return Unit
    }
}
