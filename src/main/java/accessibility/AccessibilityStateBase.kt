package accessibility

import androidx.compose.runtime.Composer

/** ValueSetting(value, onValueChange, composer, flags) is the app's value slider row (app.widget.ValueSlider). */
object AccessibilityStateBase {
    @JvmStatic
    fun ValueSetting(value: Float, onValueChange: Function1<*, *>, composer: Any?, flags: Int) {
        app.widget.ValueSlider.show(value, onValueChange, composer as Composer, flags)
    }
}
