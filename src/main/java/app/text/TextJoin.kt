package app.text

object TextJoin {
    /** The two strings one after the other, e.g. join("Speed", ": ") gives "Speed: ". */
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
