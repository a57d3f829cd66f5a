package app.ui.callbacks2

/** A slider move handed on to the screen's change callback. kind is kept from the merged class. */
class ColorSelectionHandler(
    private val onChange: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Float) {
        (onChange as (Float) -> Any?).invoke(value)
    }
}
