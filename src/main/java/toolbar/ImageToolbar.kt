/*
 * Collects shared Compose building blocks: the first-run permission panel with its rows, a level
 * slider, a 0..1 slider, a tappable card and a title bar. The JvmStatic entry points ignore their
 * composer and flags arguments. They cast their untyped Function and Any? arguments and forward
 * them to ordinary composables: PermissionActions forwards to PermissionPanel, and render forwards
 * to Toolbar. The permission rows read state.PermissionStates values during composition, so the
 * panel redraws when those states change.
 */
package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.BannerSlot
import app.theme.Palette
import app.theme.styleOf
import com.pridatra.flaskalert.R
import state.PermissionStates

/** Toolbars, sliders and the permission panel shared by several screens. */
object ImageToolbar {

    /**
     * The first-run permission list: a switch per permission (on = granted; a tap asks for it)
     * and the button that asks for all that are missing, or goes on once they are in.
     */
    @Composable
    fun PermissionPanel(
        states: PermissionStates,
        onRequestCamera: () -> Unit,
        onRequestNotification: () -> Unit,
        onRequestPhoneState: () -> Unit,
        onRequestAll: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            PermissionRow(R.string.home_permission_camera, states.cameraAllowed.value, onRequestCamera)
            // The notification row appears only while sdkAtLeast33 is true, whereas the camera and
            // phone rows always show.
            if (states.sdkAtLeast33.value) {
                PermissionRow(R.string.home_permission_notification, states.notificationAllowed.value, onRequestNotification)
            }
            PermissionRow(R.string.home_permission_phone, states.phoneStateAllowed.value, onRequestPhoneState)
            Button(onClick = onRequestAll, modifier = Modifier.fillMaxWidth()) {
                // The label changes from the ask-all text to continue once allRequired is true; in
                // both cases the button runs the same onRequestAll.
                Text(text = stringResource(if (states.allRequired.value) R.string.kit_continue else R.string.kit_all_permissions))
            }
        }
    }

    @Composable
    private fun PermissionRow(labelRes: Int, granted: Boolean, onRequest: () -> Unit) {
        // Tapping the row or its switch calls onRequest only while the permission is not granted,
        // so a granted row ignores taps and cannot be switched off here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(Palette.CARD))
                .clickable { if (!granted) onRequest() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(labelRes), modifier = Modifier.weight(1f), style = styleOf(500, 16))
            Switch(checked = granted, onCheckedChange = { if (!granted) onRequest() })
        }
    }

    /** Compiled form of [PermissionPanel]. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun PermissionActions(
        states: permissions.PermissionStates,
        onRequestCamera: Function0<*>,
        onRequestNotification: Function0<*>,
        onRequestPhoneState: Function0<*>,
        onRequestAll: Function0<*>,
        composer: Any?,
        flags: Int,
    ) {
        // Casts states to state.PermissionStates, whose fields the panel reads, and wraps each
        // Function0 so its result is dropped, giving the () -> Unit lambdas the panel takes.
        PermissionPanel(
            states as PermissionStates,
            { onRequestCamera.invoke() },
            { onRequestNotification.invoke() },
            { onRequestPhoneState.invoke() },
            { onRequestAll.invoke() },
        )
    }

    /** A level slider over the slot's level (1..[max]) with its label. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SliderControl(
        max: Float,
        slot: BannerSlot,
        onValueChange: Function1<*, *>,
        trackWidth: Function0<*>,
        valueLabel: Function1<*, *>,
        composer: Any?,
        flags: Int,
    ) {
        // slot.secondary is taken as the MutableState<Float> holding the level; the slider shows
        // it but writes nothing back, which leaves updates to onValueChange.
        val level = slot.secondary as MutableState<Float>
        // The label is whatever valueLabel returns for the level, rendered through toString, so it
        // may be text or a number.
        Text(text = (valueLabel as Function1<Any?, Any?>).invoke(level.value).toString(), style = styleOf(400, 14))
        // The range starts at 1, and coerceAtLeast keeps its end at least 1 too: a max of 0.5
        // gives 1f..1f instead of an inverted range.
        Slider(
            value = level.value,
            onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            valueRange = 1f..max.coerceAtLeast(1f),
        )
    }

    /** A 0..1 slider. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ValueSlider(value: Float, onValueChange: Function1<*, *>, composer: Any?, flags: Int) {
        // No valueRange is given, so the slider spans Slider's default of 0f..1f.
        Slider(value = value, onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) }, modifier = Modifier.fillMaxWidth())
    }

    /** A card that runs [onAction] when tapped, around [content] (a compiled composable lambda). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Content(onAction: Function0<*>, modifier: Any?, content: Any?, composer: Any?, flags: Int, mask: Int) {
        // A Modifier argument is extended; anything else, null included, falls back to a bare
        // Modifier. content runs only if it is a two-argument function, and it is called with the
        // current composer and 0 as flags; otherwise the card is empty.
        Box(
            modifier = (modifier as? Modifier ?: Modifier)
                .fillMaxWidth()
                .background(Color(Palette.CARD))
                .clickable { onAction.invoke() }
                .padding(16.dp),
        ) {
            (content as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
        }
    }

    /** A title bar. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Toolbar(title: String, composer: Any?, flags: Int) {
        // The title spans the full width, with 16 dp of padding at the sides and 14 dp above and
        // below.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            style = styleOf(600, 18),
        )
    }

    /**
     * render is a second name for Toolbar and takes the same arguments.
     */
    @JvmStatic
    @Composable
    fun render(title: String, composer: Any?, flags: Int) = Toolbar(title, composer, flags)
}
