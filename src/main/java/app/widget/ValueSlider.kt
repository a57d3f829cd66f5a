package app.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ValueSlider {
    /** A full-width slider over 0..1 showing [value]; a move passes the new value to [onChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(value: Float, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        Slider(
            value = value,
            onValueChange = { (onChange as (Float) -> Unit).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
