package app.led.actions

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.colorpicker.ColorPickerController
import app.tryblock.BaseViewModel
import app.ui.StateHolder
import app.ui.callbacks.LambdaAction
import app.weather.PrefUtils
import layout.TextDirection
import ledcolor.LedColorType
import textled.TextLedState

/**
 * State of the LED screens (LED, colour picker, full-screen text), shared through the LED
 * navigation graph. The saved settings are loaded when it is built; each save* writes one
 * setting to the state and to the key the loader reads.
 */
class ColorPickerViewModel(prefUtils: PrefUtils) : BaseViewModel() {
    val textLedState = TextLedState(0)

    /** The colour wheel of the picker. */
    val picker = ColorPickerController()

    /** The picked colour as the picker screen shows it: alpha, colour, brightness (LambdaAction 9). */
    val pickedSlot = StateHolder(mutableFloatStateOf(1f), mutableStateOf(Color.White), mutableFloatStateOf(1f))

    init {
        this.prefUtils = prefUtils
        picker.onColorPicked = LambdaAction(pickedSlot, 9)
        LedSettingsLoader(this).load()
    }

    /** What the full-screen text shows. */
    val textState: TextLedState get() = textLedState

    fun settings(): PrefUtils = prefUtils

    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        settings().prefs.edit().apply(block).apply()
    }

    fun saveText(text: String) {
        textLedState.text.setValue(text)
        edit { putString("textLed", text) }
    }

    fun saveTextSize(size: Float) {
        textLedState.textSize.setFloat(size)
        edit { putFloat("textLedSize", size) }
    }

    fun saveSpeed(speed: Int) {
        textLedState.speed.setInt(speed)
        edit { putInt("textLedSpeed", speed) }
    }

    /** Stored as the loader reads it: -1 for Rtl, 1 for Ltr. */
    fun saveDirection(direction: TextDirection) {
        textLedState.direction.setValue(direction)
        edit { putInt("textLedDirection", if (direction == TextDirection.Rtl) -1 else 1) }
    }

    /** The colour of [type] as the LED screens show it. */
    fun colorOf(type: LedColorType): Color = ledColor(
        if (type == LedColorType.LED_COLOR_TEXT) textLedState.textColor.getValue()
        else textLedState.background.getValue()
    )

    /** Starts the picker on the current colour of [type]. */
    fun startPicking(type: LedColorType) {
        picker.selectColor(colorOf(type), false)
    }

    /** Saves [color] as the text colour or as the background. */
    fun saveColor(type: LedColorType, color: Color) {
        if (type == LedColorType.LED_COLOR_TEXT) {
            textLedState.textColor.setValue(color)
            edit { putInt("textLedColor", color.toArgb()) }
        } else {
            textLedState.background.setValue(color)
            edit { putInt("textLedBackground", color.toArgb()) }
        }
    }

    companion object {
        /** A colour as the LED state holds it (the loader's ColorConstants or a picked Color). */
        fun ledColor(value: Any?): Color = value as? Color ?: Color.Black
    }
}
