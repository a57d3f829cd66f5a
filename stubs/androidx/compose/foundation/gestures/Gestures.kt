// Stand-in for Compose foundation (androidx.compose.foundation.gestures): orientation and fling behaviours (values only).
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }

interface FlingBehavior

interface TargetedFlingBehavior : FlingBehavior
