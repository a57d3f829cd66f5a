package app.weather

/**
 * degrees is already truncated to Int; name is the localized direction label.
 */
class WindInfo(
    @JvmField val degrees: Int,
    @JvmField val name: String
)
