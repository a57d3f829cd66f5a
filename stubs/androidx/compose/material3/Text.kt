// Stand-in for Compose Material 3 (androidx.compose.material3): Text records a "text" node with its string, colour and size.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Records a "text" node (shared by every Text form) with its size; [color] 16 is Color.Unspecified. */
@Composable
fun textNode(text: String, modifier: Modifier?, color: Long = 16L, fontSize: TextUnit = TextUnit.Unspecified) {
    O0.p_2.requireCurrent().addLeaf(UiNode("text", text).also { if (color != 16L) it.color = color; it.fontSize = fontSize }, modifier)
}

/**
 * Only text, color and fontSize reach the node; every other argument, onTextLayout included, is
 * ignored. When color and style.color are both unspecified, no color is set, whereas Material 3
 * falls back to LocalContentColor.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = textNode(text, modifier, if (color.a != 16L) color.a else style.color.a, fontSize)
