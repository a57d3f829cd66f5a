// Stand-in for com.google.common.collect.Iterators (app.collect.Iterators): elementsEqual.
package app.collect

object Iterators {
    @JvmStatic
    fun elementsEqual(first: Iterator<*>, second: Iterator<*>): Boolean {
        while (first.hasNext()) {
            if (!second.hasNext() || first.next() != second.next()) return false
        }
        return !second.hasNext()
    }
}
