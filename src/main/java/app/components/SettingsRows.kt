package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.ui.CheckboxRow
import app.ads.ui.TimePicker

/** A switch with its label; a tap passes the new value on. */
@Composable
fun SettingsToggleRow(labelRes: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    CheckboxRow(labelRes, checked, onChange)
}

/** A time of day in minutes (shown "hh:mm"); tapping opens the time picker, which passes the new minutes on. */
@Composable
fun SettingsNumberRow(modifier: Modifier, labelRes: Int, value: Int, onChange: (Int) -> Unit) {
    TimePicker(modifier, labelRes, value, onChange)
}
