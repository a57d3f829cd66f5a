package app.ui.items

import app.apps.AppItem

/**
 * Per-index lambda of a lazy list: kind 2 gives an app row's key (its package name), any other
 * kind the content type (one for all).
 */
class ItemKeyLambda(
    private val items: Any?,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        if (kind == 2) ((items as List<*>)[index] as? AppItem)?.packageName ?: index else null
}
