/*
 * Draws a full-screen colour page: the box fills with currentColor, and a column at the top holds
 * a back button, the title and a row of palette swatches. Tapping a swatch reports that colour
 * through onColorSelected. The screen keeps no selected colour of its own; the caller must pass
 * the new colour back as currentColor for the page to change.
 */
package screencolor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.ColorList
import com.pridatra.flaskalert.R

/**
 * The whole screen lit in [currentColor], with a back button and the palette to change it.
 */
@Composable
fun ScreenColorScreen(
    currentColor: Color,
    onBackClick: () -> Unit,
    onColorSelected: (Color) -> Unit,
) {
    // remember keeps the ColorList(12) built here across recompositions instead of building it
    // again on each one.
    val palette = remember { ColorList(12) }
    // The whole page repaints in a new colour whenever the caller passes a different currentColor.
    Box(modifier = Modifier.fillMaxSize().background(currentColor)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBackClick) {
                    Text(stringResource(R.string.screen_back), color = Color.Gray)
                }
                Text(
                    text = stringResource(R.string.screen_color_title),
                    color = Color.Gray,
                    fontSize = 18.sp,
                )
            }
            // Swatches are 24 dp squares spaced 6 dp apart in a single Row, which neither wraps
            // nor scrolls.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                palette.forEach { color ->
                    Box(
                        modifier = Modifier.size(24.dp).background(color).clickable { onColorSelected(color) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Labels each swatch with its RGB hex code; masking the ARGB int with
                        // 0xFFFFFF drops alpha, so opaque red 0xFFFF0000 prints #FF0000.
                        Text(text = "#%06X".format(color.toArgb() and 0xFFFFFF), color = Color.Gray, fontSize = 6.sp)
                    }
                }
            }
        }
    }
}
