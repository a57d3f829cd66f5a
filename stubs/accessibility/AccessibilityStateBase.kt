// Stand-in for the merged class shrunk under accessibility.AccessibilityStateBase; the only member called,
// ValueSetting(value, onValueChange, composer, flags), is the app's value slider row (app.widget.ValueSlider).
package accessibility

import androidx.compose.runtime.Composer

object AccessibilityStateBase {
    @JvmStatic
    fun ValueSetting(value: Float, onValueChange: Function1<*, *>, composer: Any?, flags: Int) {
        app.widget.ValueSlider.show(value, onValueChange, composer as Composer, flags)
    }
}
