/*
 * Supplies the default shimmer theme. Its shared instance is the composition local's default
 * factory.
 */
package shimmer

internal class ThemeFactory : () -> ShimmerTheme {

  override fun invoke(): ShimmerTheme = ShimmerDefaults.theme

  companion object {
    val instance = ThemeFactory()
  }
}
