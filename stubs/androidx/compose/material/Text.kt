// Stand-in for Compose Material (androidx.compose.material): Text, the Material 3 Text (a "text" node) under the Material name.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null, style: TextStyle = TextStyle.Default) =
    androidx.compose.material3.Text(text, modifier, color, textAlign = textAlign, style = style)
