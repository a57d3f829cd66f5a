package app.text

object StringFormatter {
    /** Appends the parts to the builder and returns the whole text. */
    @JvmStatic
    fun format(builder: StringBuilder, vararg parts: Any?): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
