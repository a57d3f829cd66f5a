// Stand-in for Jetpack Compose UI (androidx.compose.ui.text): TextStyle (= I1.H_2), AnnotatedString, TextRange and the text-layout types (no text layout runs here).
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias TextStyle = I1.H_2

class AnnotatedString(val text: String) : CharSequence {
    data class Range<out T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text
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

@JvmInline
value class TextGranularity(val value: Int)

fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, rect: Rect): Boolean
    companion object {
        val ContainsCenter = TextInclusionStrategy { _, _ -> false }
    }
}

/** Laid-out paragraphs (no text layout runs here: everything is empty). */
open class MultiParagraph {
    open val width: Float get() = 0f
    open fun getLineForVerticalPosition(vertical: Float): Int = 0
    open fun getLineTop(lineIndex: Int): Float = 0f
    open fun getLineBottom(lineIndex: Int): Float = 0f
    open fun getRangeForRect(rect: Rect, granularity: TextGranularity, inclusionStrategy: TextInclusionStrategy): TextRange = TextRange.Zero
}

/** A text layout result (no text layout runs here: everything is empty). */
open class TextLayoutResult(open val multiParagraph: MultiParagraph = MultiParagraph()) {
    open fun getLineForOffset(offset: Int): Int = 0
    open fun getLineStart(lineIndex: Int): Int = 0
    open fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int = 0
    open fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
    open fun getParagraphDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr
}
