package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.ui.CheckboxRow
import app.ads.ui.TimePicker

/** A switch with its label; a tap on the row or the switch passes the new value on. */
@Composable
fun SettingsToggleRow(labelRes: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onChange)) {
        CheckboxRow(labelRes, checked, onChange)
    }
}

/** A time of day in minutes (shown "hh:mm"); tapping opens the time picker, which passes the new minutes on. */
@Composable
fun SettingsNumberRow(modifier: Modifier, labelRes: Int, value: Int, onChange: (Int) -> Unit) {
    TimePicker(modifier, labelRes, value, onChange)
}
