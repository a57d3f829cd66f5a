/*
 * Composable modifier factory that builds a shimmer theme from the given duration and delay and
 * remembers a shimmer state for it. When enabled, it combines the incoming modifier with a shimmer
 * element. When disabled, it returns the fallback modifier and drops the incoming one.
 */
package app.ui.effects

import animation.Easings
import animation.TweenAnimation
import graphics.ColorConstants
import inspection.Inspectors
import modifiers.ModifierFactory
import shimmer.ShimmerTheme
import shimmerui.ShimmerComposables
import spec.AnimationSpecs
import app.ui.Composer
import androidx.compose.ui.Modifier
import ui.ModifierResolver

class ShimmerModifier(
    private val duration: Int,
    private val delay: Int,
    private val enabled: Boolean,
    private val fallback: Modifier,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        intValue: Int,
    ): Modifier {
        // This must be matched by the endGroup before the return, and both branches reach it.
        composer.startGroup(-2076984117)
        val tween = TweenAnimation(duration, delay, Easings.defaultEasing)
        val animationSpec = AnimationSpecs.infiniteRepeatable(tween, 1, 0L, 4)
        // With stops at 0, 0.5 and 1, the shade is fully opaque at both edges and at a quarter
        // opacity in the middle.
        val colors =
            listOf(
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Shade, 1f)),
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Shade, 0.25f)),
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Shade, 1f)),
            )
        val colorStops = listOf(0f, 0.5f, 1f)
        val theme =
            ShimmerTheme(
                animationSpec,
                colors,
                colorStops,
                400,
            )

        // This is called whether or not enabled is set, so every composition makes the same
        // remembered call and toggling enabled does not change the group's contents.
        val shimmerState = ShimmerComposables.rememberShimmer(theme, composer, 0)
        val result = if (enabled) {
            ModifierResolver.combine(modifier, Inspectors.none, ModifierFactory(shimmerState, 3))
        } else {
            fallback
        }
        composer.endGroup(false)
        return result
    }
}
