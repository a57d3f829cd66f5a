package layout

/** The way the LED text scrolls: Ltr moves it left to right, Rtl right to left. */
enum class TextDirection {
    Ltr,
    Rtl,
}
