// Stand-in for compose-shimmer (com.valentinilk.shimmer) internals: ShimmerArea (where the gradient sweeps) and Color.withAlpha as ShimmerDefaults calls it.
package shimmer

import geometry.Rect

class ShimmerArea(private val widthOfShimmer: Float, @Suppress("unused") private val rotation: Float) {
    var shimmerBounds: Rect = Rect.Zero
    var viewBounds: Rect = Rect.Zero
    var translationDistance = 0f
        private set
    var pivotPoint = 0L
        private set

    fun recalculate() {
        if (shimmerBounds.isEmpty()) return
        // Ignores rotation, unlike the library, which projects the diagonal onto the rotated sweep
        // direction.
        translationDistance = Math.hypot(shimmerBounds.width.toDouble(), shimmerBounds.height.toDouble()).toFloat() + widthOfShimmer
        pivotPoint = g1.c_2.of(
            shimmerBounds.left + shimmerBounds.width / 2f - viewBounds.left,
            shimmerBounds.top + shimmerBounds.height / 2f - viewBounds.top,
        ).a
    }
}

internal fun h1.w_2.Companion.withAlpha(color: h1.w_2, alpha: Float): Long = h1.w_2.b(color.a, alpha)
