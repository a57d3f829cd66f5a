/*
 * Holds shared Compose pieces for the app's screens, plus a low-pass filter for sensor arrays.
 * ActionRow draws a screen's top bar, and its untyped overload casts loose arguments and forwards
 * them to the typed one. FlashControls picks between the torch controls and the settings cards by
 * mode. The torch branch reads the current item, the active flag and the SOS speed from a
 * BannerSlot and passes each change out through callbacks without writing state itself.
 * LedFullScreen and LedText take their colours, size, speed and direction from a TextLedState.
 */
package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionCallback
import app.ads.BannerSlot
import app.ads.ui.SettingsScreen
import app.led.actions.ColorPickerViewModel
import app.purchases.ui.ItemModel
import app.screen.StateAccessor
import app.theme.Palette
import app.theme.styleOf
import app.weather.WindDirectionLabelCoroutine
import app.weather.WindInfo
import com.pridatra.flaskalert.R
import layout.TextDirection
import led.TextLedState

/** The app's shared composables: the top action row, the home controls and small pieces. */
object UiUtils {

    /** Weight of a new sensor reading in the smoothed value. */
    private const val SMOOTHING = 0.25f

    /** Low-pass filter: moves each smoothed value a step toward its new reading. */
    @JvmStatic
    fun smoothValues(input: FloatArray, output: FloatArray) {
        // minOf limits the loop to the shorter array, so extra entries in the longer one are left
        // unchanged.
        for (i in 0 until minOf(input.size, output.size)) {
            // Each call closes a quarter of the gap between the reading and the smoothed value.
            // For example, output 10 and input 18 give 10 + 0.25 × 8 = 12. The caller must keep
            // output between calls, since it holds the previous smoothed values.
            output[i] = output[i] + SMOOTHING * (input[i] - output[i])
        }
    }

    /**
     * A screen's top row: back icon ([onBack]), title, and an end icon ([onConfirm]) when
     * [endIconRes] is not 0. Colours are ARGB, 0 for the default.
     */
    @Composable
    fun ActionRow(
        modifier: Modifier = Modifier,
        titleRes: Int,
        startIconRes: Int,
        endIconRes: Int = 0,
        txtColor: Long = 0L,
        imgColor: Long = 0L,
        onBack: () -> Unit,
        onConfirm: (() -> Unit)? = null,
    ) {
        // 0 means the default text colour, so a colour of exactly 0 cannot be chosen. Any other
        // long is passed to Color as ARGB.
        val textColor = if (txtColor == 0L) Color(Palette.TEXT) else Color(txtColor)
        val iconColor = if (imgColor == 0L) Color(Palette.TEXT) else Color(imgColor)
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(startIconRes),
                contentDescription = stringResource(R.string.kit_back),
                modifier = Modifier.size(24.dp).clickable(onClick = onBack),
                tint = iconColor,
            )
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f),
                color = textColor,
                style = styleOf(600, 18),
            )
            // When endIconRes is 0, no end icon is drawn. When it is drawn with a null onConfirm,
            // taps on it do nothing.
            if (endIconRes != 0) {
                Icon(
                    painter = painterResource(endIconRes),
                    contentDescription = stringResource(R.string.kit_done),
                    modifier = Modifier.size(24.dp).clickable { onConfirm?.invoke() },
                    tint = iconColor,
                )
            }
        }
    }

    /** Compiled form of [ActionRow] (modifier may be null; the last three are composer, flags, mask). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ActionRow(
        modifier: Any?,
        titleRes: Int,
        startIconRes: Int,
        endIconRes: Int,
        txtColor: Long,
        imgColor: Long,
        onBack: Any?,
        onConfirm: Any?,
        composer: Any?,
        changed: Int,
        mask: Int,
    ) {
        // A null or non-Modifier modifier falls back to the plain Modifier. A null onBack becomes
        // a tap that does nothing. onBack is cast only when tapped, so a non-function value throws
        // at that moment. A null onConfirm stays null. composer, changed and mask are ignored.
        ActionRow(
            modifier = modifier as? Modifier ?: Modifier,
            titleRes = titleRes,
            startIconRes = startIconRes,
            endIconRes = endIconRes,
            txtColor = txtColor,
            imgColor = imgColor,
            onBack = { (onBack as Function0<*>?)?.invoke() },
            onConfirm = (onConfirm as Function0<*>?)?.let { f -> { f.invoke() } },
        )
    }

    /**
     * The home screen's controls for the current [mode]:
     * - torch mode: the flash items (Torch, SOS, Screen Color), the torch button, the SOS speed
     *   and the compass heading ([level], degrees);
     * - otherwise the alert cards: call alert, notification alert (with its apps) and the
     *   advanced settings ([SettingsScreen]).
     */
    @Composable
    fun FlashControls(
        permissionState: BannerSlot,
        toggleStates: TextLedState,
        mode: ActionCallback,
        level: Float,
        onItemChange: (Any?) -> Unit,
        onTorchClick: () -> Unit,
        onLevelChange: (Any?) -> Unit,
        onCallToggle: (Any?) -> Unit,
        onNotificationToggle: (Any?) -> Unit,
        onAdvance: () -> Unit,
        onSelectApps: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only FlashLight shows the torch controls; every other ActionCallback value shows the
            // settings cards.
            if (mode == ActionCallback.FlashLight) {
                TorchControls(permissionState, level, onItemChange, onTorchClick, onLevelChange)
            } else {
                // The alert cards: call alert (with its flash speed), notification alert (with the
                // chosen apps) and the advanced settings.
                SettingsScreen(toggleStates, { onCallToggle(it) }, { onNotificationToggle(it) }, onAdvance, onSelectApps)
            }
        }
    }

    @Composable
    private fun TorchControls(
        slot: BannerSlot,
        heading: Float,
        onItemChange: (Any?) -> Unit,
        onTorchClick: () -> Unit,
        onLevelChange: (Any?) -> Unit,
    ) {
        // The current item is read once per composition, and each chip's highlight is compared
        // against it.
        val item = slot.currentMode()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // One chip is drawn per ItemModel entry, in declaration order. The when has no else
            // branch, so a new entry needs a label here.
            for (choice in ItemModel.entries) {
                val label = stringResource(
                    when (choice) {
                        ItemModel.Torch -> R.string.item_torch
                        ItemModel.SOS -> R.string.item_sos
                        ItemModel.ScreenColor -> R.string.item_screen_color
                    }
                )
                val selected = choice == item
                Box(
                    modifier = Modifier
                        .background(if (selected) Color(Palette.ACCENT) else Color(Palette.CARD))
                        .clickable { onItemChange(choice) }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    Text(text = label, style = styleOf(if (selected) 700 else 500, 14))
                }
            }
        }
        // The icon is tinted with the accent while slot.isActive() is true, and white otherwise.
        Icon(
            painter = painterResource(R.drawable.ic_flash_mode),
            contentDescription = stringResource(R.string.mode_card),
            modifier = Modifier.size(96.dp),
            tint = if (slot.isActive()) Color(Palette.ACCENT) else Color.White,
        )
        Button(onClick = onTorchClick) {
            Text(text = stringResource(if (slot.isActive()) R.string.torch_off else R.string.torch_on))
        }
        // The speed row appears only for SOS. In that case slot.secondary must be a MutableState
        // holding a Float. The slider never writes it: new values go only to onLevelChange, so the
        // shown value changes only when the caller updates that state.
        if (item == ItemModel.SOS) {
            @Suppress("UNCHECKED_CAST")
            val speed = slot.secondary as MutableState<Float>
            // toInt truncates the value. With steps 8 over 1 to 10, the stops are the whole
            // numbers 1, 2, … 10, since (10 − 1) / (8 + 1) = 1, so the label always shows the
            // exact stop.
            Text(text = stringResource(R.string.torch_level) + ": " + speed.value.toInt(), style = styleOf(400, 14))
            Slider(
                value = speed.value,
                onValueChange = { onLevelChange(it) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 1f..10f,
                steps = 8,
            )
        }
        // The heading is shown for all three items, below the speed row when SOS is chosen.
        CompassHeading(heading)
    }

    /** The heading as degrees and direction ("270°W"). */
    @Composable
    private fun CompassHeading(heading: Float) {
        val context = LocalContext.current
        // The state is remembered across recompositions and starts as WindInfo(0, "") until the
        // effect updates it.
        val info = remember { mutableStateOf(WindInfo(0, "")) }
        // The effect is keyed on heading: a new heading cancels the running update and starts
        // another, while the same heading does not restart it.
        LaunchedEffect(heading) {
            @Suppress("UNCHECKED_CAST")
            WindDirectionLabelCoroutine(context, info as O0.d0_2).update(heading)
        }
        // The label is read again on every composition of this function.
        @Suppress("UNCHECKED_CAST")
        val label = StateAccessor(info as O0.d0_2, 4).invoke() as String
        Text(text = label, style = styleOf(600, 20))
    }

    /** A row inviting to add the torch widget. */
    @Composable
    fun AddWidgetRow(onClick: () -> Unit) {
        // The whole row, padding included, takes the tap, because clickable comes before padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(Palette.CARD))
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.add_widget), modifier = Modifier.weight(1f), style = styleOf(500, 16))
        }
    }

    /** The LED text in full screen, on its background; the back label runs [onBack]. */
    @Composable
    fun LedFullScreen(state: TextLedState, onBack: () -> Unit) {
        // The background colour comes from ledColor applied to the background state's current
        // value.
        Box(modifier = Modifier.fillMaxSize().background(ColorPickerViewModel.ledColor(state.background.state.value))) {
            LedText(state, Modifier.align(Alignment.Center))
            Text(
                text = stringResource(R.string.kit_back),
                modifier = Modifier.align(Alignment.TopStart).clickable(onClick = onBack).padding(16.dp),
            )
        }
    }

    /**
     * The LED text of [led] in its colour and size, scrolling at its speed (dp a second): right to
     * left, or left to right when that is its direction.
     */
    @Composable
    fun LedText(led: TextLedState, modifier: Modifier = Modifier) {
        // The speed is read as an Int and used as dp per second. Ltr negates it, so for speed 60
        // the velocity is 60.dp by default and -60.dp for Ltr. Int.MAX_VALUE iterations keep the
        // marquee running without end.
        val speed = led.speed.state.intValue
        Text(
            text = led.text.state.value,
            modifier = modifier.basicMarquee(
                iterations = Int.MAX_VALUE,
                velocity = (if (led.direction.state.value == TextDirection.Ltr) -speed else speed).dp,
            ),
            color = ColorPickerViewModel.ledColor(led.textColor.state.value),
            fontSize = led.textSize.state.floatValue.sp,
            maxLines = 1,
        )
    }
}
