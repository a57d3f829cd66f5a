/*
 * Draws the gallery: a top row with a back button and title, and a three-column grid of the photos
 * held in the camera view model's photo store. GalleryScreen needs a GalleryFragment in
 * LocalFragment, because its tap handler is built from that fragment. Each tile is a shared item
 * body with the photo's name below it. An empty store shows a message in place of the grid.
 */
package com.pridatra.flaskalert.ui.screen.camera.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.LocalFragment
import app.ui.callbacks.LambdaAction
import app.ui.gallery.ItemContentLambda
import camera.CameraViewModel
import com.pridatra.flaskalert.R

/** The gallery's title with its back button. */
@Composable
fun GalleryTopBar(onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBack) {
            Text(stringResource(R.string.screen_back))
        }
        Text(text = stringResource(R.string.gallery_title), color = Color.White, fontSize = 18.sp)
    }
}

/**
 * The saved photos, newest first, as tiles; a tap opens the photo in the image view
 * (LambdaAction 2 of the gallery screen that shows this).
 */
@Composable
fun GalleryScreen(viewModel: CameraViewModel) {
    // The cast throws if LocalFragment holds any other fragment type, so this composable works
    // only under GalleryFragment.
    val fragment = LocalFragment.current as GalleryFragment
    // Keyed on the fragment, so one click lambda is kept across recompositions and rebuilt only if
    // the fragment changes. The photo is passed on untyped.
    val onPhotoClick = remember(fragment) {
        val open = LambdaAction(fragment, 2)
        val click: (Any?) -> Unit = { photo -> open(photo) }
        click
    }
    // The store's order is reversed and read again on each composition. With photos a, b and c
    // stored in that order, the grid shows c, b, a.
    val photos = viewModel.photoStore.photos.reversed()
    if (photos.isEmpty()) {
        Text(
            text = stringResource(R.string.gallery_empty),
            color = Color.White,
            modifier = Modifier.padding(16.dp),
        )
        // Returning here skips the grid, so an empty store draws only the message.
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tiles are indexed, and the same index picks both the tile body and the caption, so both
        // always show one photo.
        items(photos.size) { index ->
            Column {
                // A kind-0 ItemContentLambda is built for each tile and invoked with the grid item
                // scope and the index.
                ItemContentLambda(photos, onPhotoClick, 0).invoke(this, index)
                // maxLines = 1 keeps each caption to a single line.
                Text(text = photos[index].name, color = Color.White, fontSize = 10.sp, maxLines = 1)
            }
        }
    }
}
