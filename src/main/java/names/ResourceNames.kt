package names

/**
 * Builds an event name from a screen name and a suffix: plain concatenation, so ("HomeFragment",
 * "_torch") gives "HomeFragment_torch". The third argument ("name") is not part of the result.
 */
object ResourceNames {
    @JvmStatic
    fun buildName(screenName: String, suffix: String, unused: String): String = screenName + suffix
}
