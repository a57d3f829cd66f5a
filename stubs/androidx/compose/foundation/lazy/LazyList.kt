// Stand-in for Compose foundation (androidx.compose.foundation.lazy): LazyColumn / LazyRow compose ALL their items (each in its own group keyed by the item key), inside one layout node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

interface LazyItemScope {
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = then(a1.InertElement("fillParentMaxSize", listOf(fraction)))
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = then(a1.InertElement("fillParentMaxWidth", listOf(fraction)))
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = then(a1.InertElement("fillParentMaxHeight", listOf(fraction)))
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
    fun Modifier.animateItemPlacement(animationSpec: Any? = null): Modifier = this
}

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
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.(Int) -> Unit) =
        item(key, contentType) { content(0) }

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
    c.startLayout(groupKey, modifier)
    try {
        for ((position, item) in entries.withIndex()) {
            c.inGroup(ItemGroupKey(item.key ?: position)) { item.content(item.index) }
        }
    } finally {
        c.endLayout()
    }
}

object LazyKeys {
    val Column = Any()
    val Row = Any()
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

inline fun <T> LazyListScope.items(
    items: Array<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null, { index -> contentType(index, items[index]) }) {
    itemContent(it, items[it])
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index: MutableIntState = mutableIntStateOf(firstVisibleItemIndex)
    private val offset: MutableIntState = mutableIntStateOf(firstVisibleItemScrollOffset)
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = index.intValue > 0
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { this.index.intValue = index; offset.intValue = scrollOffset }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScopeImpl()
    scope.content()
    lazyLayout(LazyKeys.Column, modifier, scope.entries)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScopeImpl()
    scope.content()
    lazyLayout(LazyKeys.Row, modifier, scope.entries)
}
