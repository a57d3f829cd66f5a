/*
 * Pairs a theme and its effect with a state flow of bounds, which `RestartShimmerAnimation`
 * collects into the area.
 */
package shimmer

import geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow

internal class ShimmerState(
  internal val theme: ShimmerTheme,
  val effect: ShimmerEffect,
  bounds: Rect,
) {
  internal val bounds = MutableStateFlow(bounds)

  /**
   * Bounds are left out, so emitting new bounds changes neither equality nor `hashCode`.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShimmerState) return false

    if (theme != other.theme) return false
    if (effect != other.effect) return false

    return true
  }

  override fun hashCode(): Int {
    return 31 * theme.hashCode() + effect.hashCode()
  }
}
