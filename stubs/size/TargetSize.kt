// Stand-in for Coil 3 (coil3.size.Size, as size.TargetSize): width/height in px; ORIGINAL = the source size.
package size

data class TargetSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
