/*
 * Passes every parameter unchanged to scaffold.AppScaffold, so both names draw the same frame.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** The screen frame under the name the advanced-settings and gallery screens use ([scaffold.AppScaffold]). */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = AppTheme.background,
    backgroundBrush: Brush? = null,
    background: Color? = null,
    refreshState: Boolean = false,
    refreshContent: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
) {
    // The arguments are positional, so their order must follow scaffold.AppScaffold's parameter
    // list. A reorder there would shift values into wrong slots.
    scaffold.AppScaffold(
        modifier, topBar, containerColor, backgroundBrush, background, refreshState, refreshContent, content, bottomBar
    )
}
