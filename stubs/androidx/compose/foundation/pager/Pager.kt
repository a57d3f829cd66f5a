// Stand-in for Compose foundation (androidx.compose.foundation.pager): HorizontalPager composes ALL pages; PagerState keeps the current page in a state.
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItem
import androidx.compose.foundation.lazy.LazyKeys
import androidx.compose.foundation.lazy.lazyLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface PagerScope
private object PagerScopeInstance : PagerScope

interface PageSize {
    object Fill : PageSize
    class Fixed(val pageSize: Dp) : PageSize
}

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    private val page: MutableIntState = mutableIntStateOf(currentPage)
    abstract val pageCount: Int
    val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float = currentPageOffsetFraction
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = currentPage < pageCount - 1
    val canScrollBackward: Boolean get() = currentPage > 0
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, maxOf(0, pageCount - 1))
    }
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) =
        scrollToPage(page, pageOffsetFraction)
}

private class DefaultPagerState(currentPage: Int, fraction: Float, val count: () -> Int) : PagerState(currentPage, fraction) {
    override val pageCount: Int get() = count()
}

fun PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    DefaultPagerState(currentPage, currentPageOffsetFraction, pageCount)

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { DefaultPagerState(initialPage, initialPageOffsetFraction, pageCount) }

object PagerDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun flingBehavior(state: PagerState, pagerSnapDistance: Any? = null, decayAnimationSpec: Any? = null, snapAnimationSpec: Any? = null, snapPositionalThreshold: Float = 0.5f): TargetedFlingBehavior =
        object : TargetedFlingBehavior {}

    @Suppress("UNUSED_PARAMETER")
    fun pageNestedScrollConnection(state: PagerState, orientation: Orientation): NestedScrollConnection =
        object : NestedScrollConnection {}

    const val BeyondViewportPageCount = 0
}

@Composable
private fun pages(state: PagerState, modifier: Modifier, key: ((index: Int) -> Any)?, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
    val entries = (0 until state.pageCount).map { i -> LazyItem(key?.invoke(i), { PagerScopeInstance.pageContent(it) }, i) }
    lazyLayout(LazyKeys.Pager, modifier, entries)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition: SnapPosition = SnapPosition.Start,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = pages(state, modifier, key, pageContent)

