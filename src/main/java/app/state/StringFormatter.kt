package app.state

object StringFormatter {
    /** The value between prefix and suffix, e.g. wrap(3, "(", ")") gives "(3)". */
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
