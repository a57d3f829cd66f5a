// Stand-in for Coil 3 Compose (coil3.compose): AsyncImage / SubcomposeAsyncImage record an "image" node labelled by the description (or the model); nothing is loaded.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UiNode

class AsyncImagePainter : Painter() {
    sealed class State {
        abstract val painter: Painter?
        object Empty : State() {
            override val painter: Painter? get() = null
        }
        class Loading(override val painter: Painter?) : State()
        class Success(override val painter: Painter) : State()
        class Error(override val painter: Painter?) : State()
    }
}

interface SubcomposeAsyncImageScope

@Composable
private fun asyncImageNode(model: Any?, contentDescription: String?, modifier: Modifier) {
    O0.p_2.requireCurrent().addLeaf(UiNode("image", contentDescription ?: model?.toString() ?: ""), modifier)
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    clipToBounds: Boolean = true,
) = asyncImageNode(model, contentDescription, modifier)

@Composable
@Suppress("UNUSED_PARAMETER")
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    clipToBounds: Boolean = true,
) = asyncImageNode(model, contentDescription, modifier)
