/*
 * Draws one lazy-list entry for the item at a given index, choosing the layout by kind. Kind 0
 * renders items as Photo tiles loaded asynchronously from their path. Every other kind renders
 * them as AppItem rows with an icon, a label and a switch. In both layouts a tap or switch change
 * passes the item to onItemClick. The displayed state comes only from the item itself.
 */
package app.ui.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.apps.AppItem
import app.ui.clicks.clickAction
import app.ui.kit.CardShape
import app.ui.kit.rounded
import app.ui.kit.textStyle
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import com.pridatra.flaskalert.domain.model.Photo

/**
 * Item content for lazy lists: kind 0 shows a photo tile, other kinds an app row with a switch.
 */
class ItemContentLambda(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
    ) {
    /** The merged per-index helper of the lazy lists (kind only); it draws nothing itself. */
    constructor(kind: Int) : this(emptyList<Any?>(), {}, kind)

    @Composable
    operator fun invoke(
        scope: Any?,
        index: Int,
    ) {
        when (kind) {
            0 -> {

                            // For kind 0 every entry in items must be a Photo, or the cast throws
                            // ClassCastException.
                            val item = items[index] as Photo
                            // Aspect ratio 0.7 is width over height, so a tile 140dp wide is 200dp
                            // tall. Crop fills the tile and trims the overflow. The same light
                            // gray box stands in while loading and on error.
                            SubcomposeAsyncImage(
                                model = item.path,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .aspectRatio(0.7f)
                                    .rounded(10)
                                    .clickAction { onItemClick(item) },
                                loading = { Box(Modifier.fillMaxSize().background(Color.LightGray)) },
                                error = { Box(Modifier.fillMaxSize().background(Color.LightGray)) },
                                contentScale = ContentScale.Crop,
                            )

            }

            
            else -> {

                            // Any kind other than 0 lands here, so items must hold AppItem
                            // entries.
                            val item = items[index] as AppItem
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .background(Color.White.copy(alpha = 0.05f), CardShape)
                                    .padding(horizontal = 10.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                AsyncImage(
                                    model = item.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(32.dp).rounded(6),
                                )
                                // Weight 1 gives the label all the width left after the 32dp icon
                                // and the switch, which pushes the switch to the row's end.
                                Text(
                                    text = item.label,
                                    modifier = Modifier.weight(1f),
                                    style = textStyle(500, 16),
                                )
                                // The new checked value is ignored. The switch flips only after
                                // the caller updates isSelected and recomposes with the changed
                                // item.
                                Switch(
                                    checked = item.isSelected,
                                    onCheckedChange = { onItemClick(item) },
                                )
                            }

            }
        }
    }
}
