/*
 * Draws one page dot of a pager indicator, and only selected changes its look.
 */
package app.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SelectionIndicator {
    /** One page dot: wider and accent-coloured for the selected page. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Indicator(index: Int, changed: Int, composer: Composer, selected: Boolean) {
        // A selected dot is 16 by 8 dp, which CircleShape clips to a pill, in the accent colour;
        // the others are 8 dp grey circles. index and changed are ignored.
        Box(
            modifier = Modifier
                .size(if (selected) 16.dp else 8.dp, 8.dp)
                .clip(CircleShape)
                .background(if (selected) Color(0xFFFEA103) else Color.LightGray)
        )
    }
}
