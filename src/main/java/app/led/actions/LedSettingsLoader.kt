/*
 * Copies the saved LED text settings from the view model's preferences into its TextLedState. load
 * runs all six loaders on the same state object, and each one reads a single key and writes a
 * single field. A default applies whenever a key is not stored: 48 for size and 1000 for speed.
 */
package app.led.actions

import graphics.ColorConstants
import graphics.ColorUtils
import layout.TextDirection
import textled.TextLedState
import theme.AppColors

class LedSettingsLoader(private val store: ColorPickerViewModel) {
    fun load() {
        val ledState = store.textLedState
        loadText(ledState)
        loadBackground(ledState)
        loadTextColor(ledState)
        loadTextSize(ledState)
        loadSpeed(ledState)
        loadDirection(ledState)
    }

    fun loadText(ledState: TextLedState) {
        val savedText = store.settings().prefs.getString("textLed", "Hello😘🥰😍🤩")
        // The fallback repeats the preference default, so a null result still yields the sample
        // text.
        ledState.text.setValue(savedText ?: "Hello😘🥰😍🤩")
    }

    fun loadBackground(ledState: TextLedState) {
        val background = store.settings().prefs.getInt(
            "textLedBackground",
            ColorUtils.toArgb(AppColors.DefaultBackground),
        )
        // Colours are stored as ARGB ints and rebuilt into colour values here. When nothing is
        // saved, the defaults are the app background and the foreground constant.
        val colorState = ColorConstants(ColorUtils.fromArgb(background))
        ledState.background.setValue(colorState)
    }

    fun loadTextColor(ledState: TextLedState) {
        val fontColor = store.settings().prefs.getInt("textLedColor", ColorUtils.toArgb(ColorConstants.Foreground))
        val colorState = ColorConstants(ColorUtils.fromArgb(fontColor))
        ledState.textColor.setValue(colorState)
    }

    fun loadTextSize(ledState: TextLedState) {
        val fontSize = store.settings().prefs.getFloat("textLedSize", 48f)
        ledState.textSize.setFloat(fontSize)
    }

    fun loadSpeed(ledState: TextLedState) {
        val savedSpeed = store.settings().prefs.getInt("textLedSpeed", 1000)
        ledState.speed.setInt(savedSpeed)
    }

    fun loadDirection(ledState: TextLedState) {
        // A stored -1, which is also the default when unset, maps to Rtl and 1 maps to Ltr. Any
        // other value, such as 0, yields null.
        val direction: TextDirection? = when (
            store.settings().prefs.getInt("textLedDirection", -1)
        ) {
            -1 -> TextDirection.Rtl
            1 -> TextDirection.Ltr
            else -> null
        }
        ledState.direction.setValue(direction)
    }
}
