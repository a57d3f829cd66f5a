package ledcolor

/**
 * Which LED colour the picker edits, passed to it as the "code" argument. No type has code 0, so
 * a missing code falls back to the background in ColorPickerFragment.
 */
enum class LedColorType(val code: Int) {
    LED_COLOR_TEXT(1),
    LED_COLOR_BACKGROUND(2),
}
