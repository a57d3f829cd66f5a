/*
 * Holds the shared card shape and two thin shortcuts to app.theme: rounded hands the radius to
 * roundedCorners, and textStyle builds its style through styleOf.
 */
package app.ui.kit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.roundedCorners

val CardShape: Shape = RoundedCornerShape(10.dp)

fun Modifier.rounded(radius: Int): Modifier = roundedCorners(radius)

fun textStyle(weight: Int, size: Int): TextStyle = app.theme.styleOf(weight, size)
