package dataprocessing

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.pridatra.flaskalert.R
import kotlinx.coroutines.flow.Flow

/**
 * Permission dialogs (a title, a text and two buttons) and the screens' navigation and
 * flow-observing helpers, all under one name.
 */
object PermissionDialog {

    /** The dialog while [showDialog]: [onConfirm] opens the settings, [onDismiss] closes it. */
    @Composable
    fun show(showDialog: Boolean, title: Int, message: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        TwoButtonDialog(showDialog, title, message, R.string.permission_open_settings, onConfirm, R.string.permission_close, onDismiss, onDismiss)
    }

    /** Compiled form of [show] (title and message as resources). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Show(visible: Boolean, title: Int, message: Int, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        show(visible, title, message, { onConfirm.invoke() }, { onDismiss.invoke() })
    }

    /** Navigates to the destination or action [destinationId] with [args]; a failed navigation is ignored. */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun show(fragment: Fragment, destinationId: Int, args: Bundle? = null, mask: Int = 0) {
        try {
            NavHostFragment.findNavController(fragment).navigate(destinationId, args, null as NavOptions?)
        } catch (e: Exception) {
            // The destination is not reachable from here: the screen stays.
        }
    }

    /** Collects [flow] into [block] while the fragment's view is at least STARTED (widgets.collectFlow). */
    @JvmStatic
    fun <T> observe(fragment: Fragment, flow: Flow<T>, block: (T) -> Unit) {
        widgets.collectFlow(fragment, flow, block)
    }
}

/** Navigates to [destinationId] with [args] ([PermissionDialog.show]). */
fun show(fragment: Fragment, destinationId: Int, args: Bundle?, mask: Int) =
    PermissionDialog.show(fragment, destinationId, args, mask)

/** The home screen's permission dialog: Allow asks for the permission, Settings opens the app's settings. */
@Composable
fun PermissionDialog(isVisible: Boolean, titleRes: Int, descRes: Int, onAllow: () -> Unit, onSettings: () -> Unit) {
    TwoButtonDialog(isVisible, titleRes, descRes, R.string.permission_settings, onSettings, R.string.permission_allow, onAllow, {})
}

/** The notification-permission dialog of every screen: open the settings or close. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PermissionDialog(
    show: Boolean,
    title: Int,
    subtitle: Int,
    onOpenSettings: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TwoButtonDialog(show, title, subtitle, R.string.permission_open_settings, onOpenSettings, R.string.permission_close, onClose, onClose)
}

@Composable
internal fun TwoButtonDialog(
    visible: Boolean,
    titleRes: Int,
    textRes: Int,
    secondLabel: Int,
    onSecond: () -> Unit,
    firstLabel: Int,
    onFirst: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (!visible) return
    Dialog(onDismissRequest = onDismissRequest) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = stringResource(titleRes), style = app.theme.styleOf(700, 18))
            Text(text = stringResource(textRes), style = app.theme.styleOf(400, 14))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onFirst) { Text(text = stringResource(firstLabel)) }
                Button(onClick = onSecond) { Text(text = stringResource(secondLabel)) }
            }
        }
    }
}
