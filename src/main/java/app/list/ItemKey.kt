package app.list

/** Key of a list item: the item itself. kind is kept from the merged class. */
class ItemKey(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
