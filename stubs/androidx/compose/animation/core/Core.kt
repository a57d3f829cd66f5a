// Stand-in for Compose animation core (androidx.compose.animation.core): animation specs are values; transitions hold their target state.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

val FastOutSlowInEasing = Easing { it }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** A transition between states of S (targetState is where it goes; animations end at once). */
open class Transition<S>(initialState: S) {
    private val target = mutableStateOf(initialState)
    open val targetState: S get() = target.value
    open val currentState: S get() = target.value
}
