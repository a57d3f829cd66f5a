/*
 * Suspends while the effect's progress animates to 1f using the effect's own spec.
 */
package shimmer

import kotlinx.coroutines.CoroutineScope

internal class AnimateShimmerProgress(private val effect: ShimmerEffect) {

  suspend operator fun CoroutineScope.invoke() {
    effect.progress.animateTo(1f, effect.animationSpec)
  }
}
