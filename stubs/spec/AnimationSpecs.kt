// Stand-in for Compose animation core under invented names (spec.AnimationSpecs.infiniteRepeatable = infiniteRepeatable$default).
package spec

import animation.AnimationSpec

object AnimationSpecs {
    /**
     * Ignores mask, so library defaults are never substituted.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun infiniteRepeatable(animation: AnimationSpec, repeatMode: Int, startOffset: Long, mask: Int): AnimationSpec =
        InfiniteRepeatable(animation, repeatMode, startOffset)

    data class InfiniteRepeatable(val animation: AnimationSpec, val repeatMode: Int, val startOffset: Long) : AnimationSpec
}
