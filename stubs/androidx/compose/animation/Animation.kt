// Stand-in for Compose animation (androidx.compose.animation): AnimatedVisibility composes its content while visible; transitions are values (no animation runs).
package androidx.compose.animation

import androidx.compose.foundation.layout.layoutNode
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

open class EnterTransition {
    /**
     * The sum is a new empty EnterTransition that drops both operands, while Compose's plus merges
     * them; ExitTransition.plus below does the same.
     */
    @Suppress("UNUSED_PARAMETER") operator fun plus(enter: EnterTransition) = EnterTransition()
}

open class ExitTransition {
    @Suppress("UNUSED_PARAMETER") operator fun plus(exit: ExitTransition) = ExitTransition()
}

class ContentTransform

@Suppress("UNUSED_PARAMETER") infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform()

/**
 * The spec and alpha arguments are ignored here and in the three builders below, unlike Compose,
 * where they shape the animation.
 */
@Suppress("UNUSED_PARAMETER") fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = tween(), initialAlpha: Float = 0f) = EnterTransition()
@Suppress("UNUSED_PARAMETER") fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = tween(), targetAlpha: Float = 0f) = ExitTransition()
@Suppress("UNUSED_PARAMETER") fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize> = tween(), expandFrom: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true) = EnterTransition()
@Suppress("UNUSED_PARAMETER") fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize> = tween(), shrinkTowards: Alignment.Vertical = Alignment.Bottom, clip: Boolean = true) = ExitTransition()

interface AnimatedVisibilityScope
object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

/** The scope of AnimatedContent's transitionSpec. */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

private object VisibilityKey

@Composable
fun visibleContent(visible: Boolean, modifier: Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // Content leaves composition as soon as visible is false, whereas Compose's AnimatedVisibility
    // keeps it until the exit transition ends.
    layoutNode(VisibilityKey, modifier) { if (visible) AnimatedVisibilityScopeInstance.content() }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibleContent(visible, modifier, content)

/** Transition.AnimatedVisibility and AnimatedVisibility as the compiled code calls them. */
object a_2 {
    /** Transition.AnimatedVisibility(visible = keyFilter(targetState), modifier, enter, exit, ..., content) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(transition: Any?, keyFilter: Any?, modifier: a1.o_2, enter: Any?, exit: Any?, onDispose: Any?, content: Any?, composer: O0.p_2, flags: Int) {
        val t = transition as? Transition<*>
        val visible = t == null || O0.call1(keyFilter, t.targetState) == true
        visibleContent(visible, modifier) { O0.call3(content, this, composer, 0) }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(visible: Boolean, modifier: a1.o_2?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: O0.p_2, flags: Int, mask: Int) {
        visibleContent(visible, modifier ?: a1.l.a) { O0.call3(content, this, composer, 0) }
    }
}
