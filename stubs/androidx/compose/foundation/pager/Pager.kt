// Stand-in for Compose foundation (androidx.compose.foundation.pager): HorizontalPager composes ALL pages of its PagerState.
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItem
import androidx.compose.foundation.lazy.LazyKeys
import androidx.compose.foundation.lazy.lazyLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

interface PagerScope
private object PagerScopeInstance : PagerScope

interface PageSize {
    object Fill : PageSize
}

/** A pager's state (its page count; the pager composes every page). */
abstract class PagerState {
    abstract val pageCount: Int
}

object PagerDefaults {
    /**
     * The returned fling behaviour has an empty body, so nothing snaps, unlike Compose's snapping
     * fling; the nested scroll connection below is empty too.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun flingBehavior(state: PagerState, pagerSnapDistance: Any? = null, decayAnimationSpec: Any? = null, snapAnimationSpec: Any? = null, snapPositionalThreshold: Float = 0.5f): TargetedFlingBehavior =
        object : TargetedFlingBehavior {}

    @Suppress("UNUSED_PARAMETER")
    fun pageNestedScrollConnection(state: PagerState, orientation: Orientation): NestedScrollConnection =
        object : NestedScrollConnection {}
}

@Composable
private fun pages(state: PagerState, modifier: Modifier, key: ((index: Int) -> Any)?, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
    // Every page from 0 to pageCount - 1 is composed, unlike Compose, which composes only visible
    // pages plus beyondViewportPageCount.
    val entries = (0 until state.pageCount).map { i -> LazyItem(key?.invoke(i), { PagerScopeInstance.pageContent(it) }, i) }
    lazyLayout(LazyKeys.Pager, modifier, entries)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSize: PageSize,
    beyondViewportPageCount: Int,
    pageSpacing: Dp,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: ((index: Int) -> Any)?,
    pageNestedScrollConnection: NestedScrollConnection,
    snapPosition: SnapPosition,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = pages(state, modifier, key, pageContent)
