/*
 * Wraps a fixed list of twelve colours and shows only its first count entries as a read-only list,
 * so callers index and size it like any other list.
 */
package colors

import androidx.compose.ui.graphics.Color

/** The LED colour palette: the first [count] colours of a fixed list. */
class ColorList(count: Int) : AbstractList<Color>() {
    /**
     * take clamps the count: 20 gives all 12 colours, 0 gives an empty list, and a negative count
     * throws IllegalArgumentException.
     */
    private val colors = palette.take(count)

    override val size: Int get() = colors.size

    /**
     * An index at or past size throws, as in the list that take returned.
     */
    override fun get(index: Int): Color = colors[index]

    companion object {
        private val palette = listOf(
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFF0000), Color(0xFFFF9800),
            Color(0xFFFFEB3B), Color(0xFF4CAF50), Color(0xFF00BCD4), Color(0xFF2196F3),
            Color(0xFF9C27B0), Color(0xFFE91E63), Color(0xFF795548), Color(0xFF9E9E9E),
        )
    }
}
