/*
 * Lays out the image view screen from an ImageViewModel: the photo's name, then the photo, then a
 * save button. The button does nothing itself; it only calls the caller's startLauncher.
 */
package app.imageview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.pridatra.flaskalert.R

/** The photo of [viewModel] with its name, and the button that saves it to a picked document. */
@Composable
fun ImageViewContent(viewModel: ImageViewModel, bottomPadding: Dp, startLauncher: () -> Unit) {
    // Side padding is fixed at 16 dp, and only the bottom inset comes from the caller.
    Column(
        modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = viewModel.title, color = Color.White)
        // weight(1f) gives the image whatever height the text and button leave, so the button
        // stays on screen for tall photos, and Fit shows the whole photo.
        AsyncImage(
            model = viewModel.imagePath,
            contentDescription = viewModel.title,
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentScale = ContentScale.Fit,
        )
        Button(onClick = startLauncher) {
            Text(stringResource(R.string.image_save))
        }
    }
}
