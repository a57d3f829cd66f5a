// Stand-in for Compose animation core (androidx.compose.animation.core): animation specs are values; animate*AsState jump straight to the target; transitions hold their target state.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : FiniteAnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing = Easing { it }
val FastOutSlowInEasing = Easing { it }
val LinearOutSlowInEasing = Easing { it }
val FastOutLinearInEasing = Easing { it }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)
@Suppress("UNUSED_PARAMETER")
fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart, initialStartOffset: Any? = null): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)
fun <T> snap(delayMillis: Int = 0): TweenSpec<T> = TweenSpec(0, delayMillis)
object Spring {
    const val DampingRatioNoBouncy = 1f
    const val DampingRatioMediumBouncy = 0.5f
    const val StiffnessLow = 200f
    const val StiffnessMedium = 1500f
    const val StiffnessHigh = 10000f
}

@Composable
private fun <T> animateTo(target: T, finished: ((T) -> Unit)?): State<T> {
    val state: MutableState<T> = remember { mutableStateOf(target) }
    if (state.value != target) {
        state.value = target
        finished?.invoke(target)
    }
    return state
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    animateTo(targetValue, finishedListener)

@Composable
@Suppress("UNUSED_PARAMETER")
fun animateDpAsState(targetValue: Dp, animationSpec: AnimationSpec<Dp> = spring(), label: String = "DpAnimation", finishedListener: ((Dp) -> Unit)? = null): State<Dp> =
    animateTo(targetValue, finishedListener)

/** A transition between states of S (targetState is where it goes; animations end at once). */
open class Transition<S>(initialState: S) {
    private val target = mutableStateOf(initialState)
    open val targetState: S get() = target.value
    open val currentState: S get() = target.value
    open val isRunning: Boolean get() = false
    fun animateTo(state: S) { target.value = state }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> {
    val t = remember { Transition(targetState) }
    t.animateTo(targetState)
    return t
}
