/*
 * Draws one full-width row, padded 16 dp at the sides and 12 dp top and bottom, that holds
 * whatever the caller puts in the navigation slot and then the title text.
 */
package base

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's top bar: the navigation icon, then the title. */
@Composable
fun BaseToolbar(title: String, navigationIcon: @Composable () -> Unit) {
    // The row sets no background, so the white title needs a dark surface from the caller.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot comes first, so the title's 16 dp start padding is what spaces it from the
        // icon. An empty slot still leaves that gap.
        navigationIcon()
        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
}
