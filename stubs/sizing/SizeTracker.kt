// Stand-in for Compose internals under invented names (sizing.SizeTracker: a packed-size state and what to make of a real size).
package sizing

import androidx.compose.runtime.State

class SizeTracker(@JvmField val size: State<geometry.PackedSize>, @JvmField val resolver: Resolver) {
    fun interface Resolver {
        fun resolve(packedSize: Long): Any?
    }
}
