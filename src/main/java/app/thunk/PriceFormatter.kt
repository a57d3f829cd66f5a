package app.thunk

/** Small string joins used in billing logs and price texts. */
object PriceFormatter {
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}

/** A formatted price followed by its currency symbol, e.g. "4.99$". */
fun String.withCurrencySymbol(symbol: String): String = this + symbol
