package app.ui.clicks

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The element reacts to a tap with [onClick]. */
fun Modifier.clickAction(onClick: () -> Unit): Modifier = this.clickable(onClick = onClick)
