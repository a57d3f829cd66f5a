/*
 * Copies every bounds value the state emits into the area. Collecting a StateFlow suspends until
 * the coroutine is cancelled.
 */
package shimmer

import kotlinx.coroutines.CoroutineScope

internal class RestartShimmerAnimation(
  private val state: ShimmerState,
  private val area: ShimmerArea,
) {

  suspend operator fun CoroutineScope.invoke() {
    state.bounds.collect { area.shimmerBounds = it }
  }
}
