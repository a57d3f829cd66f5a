// Stand-in for Jetpack Compose UI (androidx.compose.ui.text, shrunk I1.H_2 = TextStyle): the text style values (drawing does nothing; kept for callers that read them).
package I1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

class H_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val shadow: Any? = null,
) {
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        background: Color = this.background,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        shadow: Any? = this.shadow,
    ) = H_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign,
        lineHeight, shadow)

    fun merge(other: H_2?): H_2 {
        if (other == null) return this
        return H_2(
            if (other.color.a != 16L) other.color else color,
            if (other.fontSize.packedValue != 0L) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
            if (other.letterSpacing.packedValue != 0L) other.letterSpacing else letterSpacing,
            if (other.background.a != 16L) other.background else background,
            other.textDecoration ?: textDecoration,
            if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
            if (other.lineHeight.packedValue != 0L) other.lineHeight else lineHeight,
            other.shadow ?: shadow,
        )
    }

    operator fun plus(other: H_2): H_2 = merge(other)

    override fun toString() = "TextStyle(fontSize=$fontSize, fontWeight=$fontWeight, color=$color)"

    companion object {
        val Default = H_2()
    }
}
