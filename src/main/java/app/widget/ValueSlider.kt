package app.widget

import androidx.compose.runtime.Composer

object ValueSlider {
    /** A full-width slider over 0..1 showing [value]; a move passes the new value to [onChange]. */
    @JvmStatic
    fun show(value: Float, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        toolbar.ImageToolbar.ValueSlider(value, onChange, composer, changed)
}
