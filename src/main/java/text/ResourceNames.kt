package text

/** The text-LED screen's event-name builder: forwards to names.ResourceNames (screenName + suffix). */
object ResourceNames {
    @JvmStatic
    fun concat(screenName: String, suffix: String, name: String): String =
        names.ResourceNames.buildName(screenName, suffix, name)
}
