/*
 * Lays out the camera page in a black column: a top row with back, the title and a flash toggle
 * whose label follows model.isOn, a dark-grey box taking the remaining height, and a bottom row
 * with the gallery thumbnail and the shutter. The shutter first calls onCapture, then asks
 * CameraDevice.takePicture to deliver the bitmap to onSave. All state comes from the parameters;
 * nothing is remembered here.
 */
package screens

import android.graphics.Bitmap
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
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.FlashItem
import cameradevice.CameraDevice
import coil3.compose.AsyncImage
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.domain.model.Photo

/**
 * The camera: back, the flash switch (the torch of [model]), the preview, the last [photo] (opens
 * the gallery) and the shutter, which reports the capture start and hands the picture to [onSave].
 */
@Composable
fun CameraScreen(
    photo: Photo?,
    model: FlashItem,
    onBack: () -> Unit,
    onSave: (Bitmap) -> Unit,
    onGallery: () -> Unit,
    onToggleFlash: () -> Unit,
    onCapture: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onBack) {
                Text(stringResource(R.string.screen_back))
            }
            // weight(1f) lets the title take the free width, which pushes the flash toggle to the
            // right edge.
            Text(
                text = stringResource(R.string.camera_title),
                color = Color.White,
                fontSize = 18.sp,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onToggleFlash) {
                // The label only reflects model.isOn; switching is left to onToggleFlash, and the
                // text changes only when this is composed again with the new state.
                Text(stringResource(if (model.isOn) R.string.camera_flash_on else R.string.camera_flash_off))
            }
        }
        // A plain dark-grey box with weight(1f), filling the height left between the top and
        // bottom rows.
        Box(modifier = Modifier.fillMaxWidth().weight(1f).background(Color.DarkGray))
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(56.dp).background(Color.Gray).clickable(onClick = onGallery),
                contentAlignment = Alignment.Center,
            ) {
                // With no photo only the label shows on grey; with one, the cropped image fills
                // the 56 dp square and the label is drawn over it.
                if (photo != null) {
                    AsyncImage(
                        model = photo.path,
                        contentDescription = photo.name,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                Text(stringResource(R.string.camera_gallery), color = Color.White, fontSize = 10.sp)
            }
            // onCapture runs before takePicture, so the capture start is reported first; the
            // bitmap then reaches onSave through the callback.
            Button(onClick = {
                onCapture()
                CameraDevice.takePicture(onSave)
            }) {
                Text(stringResource(R.string.camera_capture))
            }
        }
    }
}
