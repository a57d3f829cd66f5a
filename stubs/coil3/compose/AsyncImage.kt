// Stand-in for Coil 3 Compose (coil3.compose): AsyncImage / SubcomposeAsyncImage record an "image" node labelled by the description (or the model); nothing is loaded.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UiNode

@Composable
@Suppress("UNUSED_PARAMETER")
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    O0.p_2.requireCurrent().addLeaf(UiNode("image", contentDescription ?: model?.toString() ?: ""), modifier)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model, contentDescription, modifier, contentScale)
