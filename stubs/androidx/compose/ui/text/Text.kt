// Stand-in for Jetpack Compose UI (androidx.compose.ui.text): TextStyle (= I1.H_2), AnnotatedString, SpanStyle, TextRange and the text-layout types (no text layout runs here).
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = I1.H_2


data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
)


class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    data class Range<out T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode() = text.hashCode()
}

/** A text range [start, end). */
data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    companion object { val Zero = TextRange(0, 0) }
}

fun TextRange(index: Int): TextRange = TextRange(index, index)

@JvmInline
value class TextGranularity(val value: Int) {
    companion object {
        val Character = TextGranularity(0)
        val Word = TextGranularity(1)
    }
}

fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, rect: Rect): Boolean
    companion object {
        val AnyOverlap = TextInclusionStrategy { t, r -> t.overlaps(r) }
        val ContainsAll = TextInclusionStrategy { t, r -> !r.isEmpty && t.left >= r.left && t.right <= r.right && t.top >= r.top && t.bottom <= r.bottom }
        val ContainsCenter = TextInclusionStrategy { t, r -> r.contains(t.center) }
    }
}

/** Laid-out paragraphs (no text layout runs here: everything is empty). */
open class MultiParagraph {
    open val width: Float get() = 0f
    open val height: Float get() = 0f
    open val lineCount: Int get() = 0
    open fun getLineForVerticalPosition(vertical: Float): Int = 0
    open fun getLineTop(lineIndex: Int): Float = 0f
    open fun getLineBottom(lineIndex: Int): Float = 0f
    open fun getRangeForRect(rect: Rect, granularity: TextGranularity, inclusionStrategy: TextInclusionStrategy): TextRange = TextRange.Zero
}

/** A text layout result (no text layout runs here: everything is empty). */
open class TextLayoutResult(open val multiParagraph: MultiParagraph = MultiParagraph()) {
    open val lineCount: Int get() = 0
    open val hasVisualOverflow: Boolean get() = false
    open fun getLineForOffset(offset: Int): Int = 0
    open fun getLineStart(lineIndex: Int): Int = 0
    open fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int = 0
    open fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
    open fun getParagraphDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
}
