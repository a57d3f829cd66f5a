// Stand-in for compose-shimmer (com.valentinilk.shimmer.rememberShimmer): remembers a shimmer for a theme on the composer.
package shimmerui

object ShimmerComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberShimmer(theme: Any, composer: app.ui.Composer, flags: Int): Shimmer {
        val remembered = composer.nextSlot()
        if (remembered is Shimmer && remembered.theme == theme) return remembered
        return Shimmer(theme).also { composer.updateSlot(it) }
    }

    class Shimmer(@JvmField val theme: Any)
}
