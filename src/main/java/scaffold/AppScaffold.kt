package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * A screen frame: the top bar, the content (given the padding the bars take), a refreshing
 * content with its progress mark, and the bottom bar, on the screen background ([background] or
 * [backgroundBrush] over [containerColor]). The trailing lambda is the bottom slot.
 */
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
    var frame = modifier.fillMaxSize().background(background ?: containerColor)
    if (backgroundBrush != null) frame = frame.background(backgroundBrush)
    Column(modifier = frame) {
        topBar()
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            content(PaddingValues(0.dp))
            if (refreshContent != null) {
                refreshContent()
                if (refreshState) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
        bottomBar()
    }
}
