/*
 * Provides a shimmer theme built once from the library default, replacing only two things. Its
 * animation becomes an endlessly repeating tween, given 1000 and 1500 as duration and delay. Its
 * colours fade the foreground from transparent to 60 percent opacity and back to transparent.
 */
package app.ui.effects

import animation.Easings
import animation.TweenAnimation
import graphics.ColorConstants
import shimmer.ThemeDefaults
import spec.AnimationSpecs

object ShimmerDefaults {

    val defaultTheme = ThemeDefaults.defaultTheme.let { base ->
        base.copy(
            animationSpec = AnimationSpecs.infiniteRepeatable(
                TweenAnimation(1000, 1500, Easings.defaultEasing),
                1,
                0L,
                4,
            ),
            shaderColors = listOf(
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Foreground, 0f)),
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Foreground, 0.6f)),
                ColorConstants(ColorConstants.withAlpha(ColorConstants.Foreground, 0f)),
            ),
        )
    }
}
