package homescreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.theme.styleOf
import app.ui2.IapScreenContent
import app.ui2.SettingItem
import com.pridatra.flaskalert.R

/**
 * Three of the app's composables (callers import this object as q_2): the home top bar, a list
 * option row and the settings list.
 */
object HomeKit {

    /** The home top bar: the mode's title, a permission hint, Settings and Premium. */
    @JvmStatic
    @Composable
    fun HomeTopBar(permissionHint: Boolean, mode: ActionCallback, onSettings: () -> Unit, onPremium: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(modeTitle(mode)), modifier = Modifier.weight(1f), style = styleOf(700, 20))
            if (permissionHint) {
                Text(text = "!", style = styleOf(700, 16))
            }
            Text(text = stringResource(R.string.home_premium), modifier = Modifier.clickable(onClick = onPremium), style = styleOf(500, 14))
            Text(text = stringResource(R.string.home_settings), modifier = Modifier.clickable(onClick = onSettings), style = styleOf(500, 14))
        }
    }

    fun modeTitle(mode: ActionCallback): Int = when (mode) {
        ActionCallback.FlashAlert -> R.string.mode_flash_alert
        ActionCallback.FlashLight -> R.string.mode_flashlight
        ActionCallback.TextLed -> R.string.mode_text_led
        ActionCallback.Camera -> R.string.mode_camera
    }

    /** A numbered option of a list (its string is the ListOption's value); a tap runs the plain action [onClick]. */
    @JvmStatic
    @Composable
    fun OptionRow(option: Any?, onClick: Any?) {
        val value = (option as? app.ui2.ListOption)?.value ?: 0
        Text(
            text = stringResource(value),
            modifier = Modifier.fillMaxWidth().clickable { (onClick as? Function0<*>)?.invoke() }.padding(horizontal = 13.dp, vertical = 8.dp),
            style = styleOf(500, 15),
        )
    }

    /**
     * The settings list: premium banner unless premium ([buying]), the rows, pinned notification and
     * widget. The compiled call's composer and flags are not needed.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SettingsList(buying: Boolean, onItem: (Boolean) -> Unit, onPin: () -> Unit, onAddWidget: () -> Unit, onPremium: () -> Unit, composer: Any?, flags: Int) {
        val itemClick = onItem as Function1<Any?, Any?>
        IapScreenContent(!buying, { item: SettingItem -> itemClick.invoke(item) }, onPremium, onPin, onAddWidget)
    }
}
