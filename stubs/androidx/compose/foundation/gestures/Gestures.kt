// Stand-in for Compose foundation (androidx.compose.foundation.gestures): orientation and fling behaviours (values only).
package androidx.compose.foundation.gestures


enum class Orientation { Vertical, Horizontal }

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float = initialVelocity
}

interface TargetedFlingBehavior : FlingBehavior

