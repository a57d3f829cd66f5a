// Stand-in for compose-shimmer (com.valentinilk.shimmer.defaultShimmerTheme, as shimmer.ThemeDefaults): the library's default theme, beside its sources in src/main/java/shimmer.
package shimmer

object ThemeDefaults {
    val defaultTheme: ShimmerTheme get() = ShimmerDefaults.theme
}
