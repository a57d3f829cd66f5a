package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable shown as it is. */
@Composable
fun AppImage(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}

/** A click without ripple on a list item. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
