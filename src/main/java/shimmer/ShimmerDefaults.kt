/*
 * Holds the default shimmer theme, a white gradient band 400 wide, together with the composition
 * local that supplies it.
 */
package shimmer

import animation.Easings
import animation.KeyframesConfig
import animation.KeyframesSpec
import graphics.Color
import androidx.compose.runtime.StaticProvidableCompositionLocal
import spec.AnimationSpecs

internal object ShimmerDefaults {

  val theme = ShimmerTheme(
    animationSpec = AnimationSpecs.infiniteRepeatable(
      KeyframesSpec(
        KeyframesConfig().apply {
          // Progress climbs from 0 to 1 over the first 800 ms and then holds at 1 until 2300 ms.
          // Each cycle is therefore a sweep followed by a 1500 ms pause.
          at(0, 0.0f).easing = Easings.defaultEasing
          at(800, 1.0f)
          at(2300, 1.0f)
          durationMillis = 2300
        }
      ), 1, 0L, 4
    ),
    shaderColors = listOf(
      Color(Color.withAlpha(Color.White, 0.25F)),
      Color(Color.withAlpha(Color.White, 1.0F)),
      Color(Color.withAlpha(Color.White, 0.25F))
    ),
    colorStops = listOf(0.0f, 0.5f, 1.0f),
    shimmerWidth = 400.0F
  )

  /**
   * The local's default comes from `ThemeFactory`, which returns the theme above.
   */
  val localShimmerTheme = StaticProvidableCompositionLocal(ThemeFactory.instance)
}
