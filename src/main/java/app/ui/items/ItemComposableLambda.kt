package app.ui.items

import app.ui.gallery.ItemContentLambda

/**
 * Item content of the photo grid (kind 0) and the app list (kind 1): the row of [items] at the
 * index, whose click goes to [onItemClick].
 */
class ItemComposableLambda(
    private val items: Any?,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? {
        ItemContentLambda(items as List<*>, onItemClick, kind).invoke(scope, index as Int)
        return Unit
    }
}
