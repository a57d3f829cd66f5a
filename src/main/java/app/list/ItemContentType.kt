package app.list

/** Content type of a list item: every item has the same one (null). */
class ItemContentType(
    @Suppress("unused") private val items: Any?,
    @Suppress("unused") private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
