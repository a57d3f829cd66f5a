// Stand-in for compose-shimmer (com.valentinilk.shimmer.defaultShimmerTheme, as shimmer.ThemeDefaults): the library's default theme, next to its sources in shimmer/.
package shimmer

object ThemeDefaults {
    val defaultTheme: ShimmerTheme get() = ShimmerDefaults.theme
}
