package app.ui.keys

/** Content type of a language row: one for all rows. kind is kept from the merged class. */
class LanguageKeyLambda(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val languages: Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
