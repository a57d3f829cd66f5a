package app.ui.callbacks2

/**
 * The onValueChange of a SliderContent slider: hands the slider's new value to the screen's
 * callback. [kind] is the slider it belongs to (2 level, 5 LED text size, 6 LED speed).
 */
class SliderChangeHandler(
    @JvmField val kind: Int,
    private val onChange: Function1<Any?, Any?>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        onChange(value)
        return Unit
    }
}
