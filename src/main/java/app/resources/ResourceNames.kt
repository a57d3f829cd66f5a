package app.resources

/** The event-name builder under the names concat / getContentFullName. */
object ResourceNames {
    @JvmStatic
    fun concat(screenName: String, suffix: String, unused: String): String =
        names.ResourceNames.buildName(screenName, suffix, unused)

    @JvmStatic
    fun getContentFullName(screenName: String, suffix: String, unused: String): String =
        names.ResourceNames.buildName(screenName, suffix, unused)
}
