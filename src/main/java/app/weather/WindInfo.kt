package app.weather

/**
 * degrees is already truncated to Int; name is the localized direction label.
 */
class WindInfo(
    @JvmField val degrees: Int,
    @JvmField val name: String
) {
    /** The label under the name the heading text reads it by. */
    @JvmField val directionName: String = name
}
