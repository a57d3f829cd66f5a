// Stand-in for Compose foundation (androidx.compose.foundation.lazy): LazyColumn composes ALL their items (each in its own group keyed by the item key), inside one layout node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.layoutNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

interface LazyItemScope

object LazyItemScopeInstance : LazyItemScope

/** The item list of a lazy layout (I is the shrunk items(count, key, contentType, compiled content)). */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    /** items(count, key, contentType, content) with the content as a compiled lambda (scope, index, composer, flags). */
    @Suppress("UNCHECKED_CAST")
    fun I(count: Int, key: Any?, contentType: Any?, content: Any?) {
        val k: ((Int) -> Any)? = if (key == null) null else { i: Int -> O0.call1(key, i)!! }
        val t: (Int) -> Any? = if (contentType == null) { _ -> null } else { i: Int -> O0.call1(contentType, i) }
        items(count, k, t) { index ->
            O0.call4(content, this, index, O0.p_2.requireCurrent(), 0)
        }
    }
}

/** One collected item of a lazy layout. */
class LazyItem(val key: Any?, val content: @Composable (Int) -> Unit, val index: Int)

/** Collects the items declared by a lazy layout's content. */
open class LazyListScopeImpl : LazyListScope {
    val entries = ArrayList<LazyItem>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(LazyItem(key, { LazyItemScopeInstance.content() }, 0))
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) entries.add(LazyItem(key?.invoke(i), { LazyItemScopeInstance.itemContent(it) }, i))
    }
}

private data class ItemGroupKey(val key: Any?)

/** Composes every collected item inside one layout node. */
@Composable
fun lazyLayout(groupKey: Any, modifier: Modifier, entries: List<LazyItem>) {
    val c = O0.p_2.requireCurrent()
    layoutNode(groupKey, modifier) {
        for ((position, item) in entries.withIndex()) {
            c.inGroup(ItemGroupKey(item.key ?: position)) { item.content(item.index) }
        }
    }
}

object LazyKeys {
    val Column = Any()
    val Grid = Any()
    val Pager = Any()
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

/** A lazy list's scroll position (never scrolled here). */
@Suppress("UNUSED_PARAMETER")
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0)

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScopeImpl()
    scope.content()
    lazyLayout(LazyKeys.Column, modifier, scope.entries)
}
