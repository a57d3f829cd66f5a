// Stand-in for Compose foundation (androidx.compose.foundation.lazy.grid): LazyVerticalGrid composes ALL their items.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItem
import androidx.compose.foundation.lazy.LazyKeys
import androidx.compose.foundation.lazy.lazyLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Compose rejects a Fixed count of zero or less; this stub accepts any count.
 */
interface GridCells {
    class Fixed(val count: Int) : GridCells
}

@JvmInline
value class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope

interface LazyGridItemScope

object LazyGridItemScopeInstance : LazyGridItemScope

interface LazyGridScope {
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

class LazyGridScopeImpl : LazyGridScope {
    val entries = ArrayList<LazyItem>()
    /**
     * Unlike Compose, span and contentType are ignored and every item is collected at once, not
     * only the visible ones.
     */
    override fun items(count: Int, key: ((index: Int) -> Any)?, span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) entries.add(LazyItem(key?.invoke(i), { LazyGridItemScopeInstance.itemContent(it) }, i))
    }
}

/**
 * columns is ignored, so items form one flat list with no grid placement.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val scope = LazyGridScopeImpl()
    scope.content()
    lazyLayout(LazyKeys.Grid, modifier, scope.entries)
}
