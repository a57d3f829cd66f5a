// Stand-in for Compose foundation (androidx.compose.foundation.gestures.snapping): snap positions (values only).
package androidx.compose.foundation.gestures.snapping

interface SnapPosition {
    object Start : SnapPosition
    object Center : SnapPosition
    object End : SnapPosition
}
