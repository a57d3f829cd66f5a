/*
 * Lays out the colour picker for one LED colour: a swatch of the picked colour with its hex code,
 * a hue wheel, a palette grid and a brightness slider. It also provides a top row with back, a
 * title and Apply. ColorPickerContent starts picking for the fragment's colorType, then reads the
 * view model's pickedSlot, whose second value holds the colour and whose third holds the
 * brightness. Wheel taps and drags, palette clicks and the slider all change the slot through the
 * view model's picker. ColorPickerTopBar reads the same slot, so Apply saves whatever colour is in
 * it at the moment of the click.
 */
package com.pridatra.flaskalert.ui.screen.led.colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flash.subscription.SubscriptionCallbacks
import app.ui.StateHolder
import app.ui.callbacks.LambdaAction
import com.pridatra.flaskalert.R
import ledcolor.LedColorType

/**
 * Assumes the slot's second value is a MutableState<Color>. Any other type throws at the cast when
 * the colour is read.
 */
@Suppress("UNCHECKED_CAST")
private val StateHolder.color: Color get() = (second as MutableState<Color>).value

/** The hues around the wheel, clockwise from its right (the picker's hue 0). */
private val wheelHues = listOf(0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000).map { Color(it) }

/** The picked colour, the colour wheel, the palette and the brightness of the picked colour. */
@Composable
fun ColorPickerContent(fragment: ColorPickerFragment) {
    val viewModel = fragment.viewModel
    val type = fragment.colorType
    // Each opening of the picker starts on the colour it edits.
    LaunchedEffect(type) { viewModel.startPicking(type) }
    val slot = viewModel.pickedSlot
    val picker = viewModel.picker
    // Reading the colour here makes the whole content recompose whenever the picked colour
    // changes.
    val color = slot.color
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(96.dp).background(color),
            contentAlignment = Alignment.Center,
        ) {
            // The label's contrast follows the slot's brightness, not the colour itself. Above 0.5
            // the hex is black, and at exactly 0.5 or below it is white.
            Text(text = hex(color), color = if (brightnessOf(slot) > 0.5f) Color.Black else Color.White)
        }
        // The wheel: a tap or a drag selects the colour under the pointer.
        Box(
            modifier = Modifier
                .size(with(LocalDensity.current) { picker.size.toInt().toDp() })
                .background(Brush.sweepGradient(wheelHues), CircleShape)
                .background(Brush.radialGradient(listOf(Color.White, Color.White.copy(alpha = 0f))), CircleShape)
                .pointerInput(picker) { detectTapGestures(onTap = { LambdaAction(picker, 17).invoke(it) }) }
                .pointerInput(picker) { detectDragGestures(onDrag = SubscriptionCallbacks(picker, 2)) },
        )
        // chunked(4) lays the palette out in rows of four. Ten colours give rows of 4, 4 and 2,
        // and the last row stays short.
        fragment.colorList.chunked(4).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Clicking a swatch sends that exact colour to the picker's selectColor. Each tile
                // also shows its own hex code in grey.
                row.forEach { swatch ->
                    Box(
                        modifier = Modifier.size(64.dp).background(swatch).clickable { picker.selectColor(swatch, true) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = hex(swatch), color = Color.Gray, fontSize = 9.sp)
                    }
                }
            }
        }
        // The slider shows the slot's brightness, and every move calls setBrightness. Its range of
        // 0 to 1 matches the 0.5 contrast threshold used by the label above.
        Text(text = stringResource(R.string.color_picker_brightness), color = Color.White)
        Slider(
            value = brightnessOf(slot),
            onValueChange = { picker.setBrightness(it, true) },
            valueRange = 0f..1f,
        )
    }
}

/**
 * The slot's third value must be a MutableFloatState, or the cast throws.
 */
private fun brightnessOf(slot: StateHolder): Float = (slot.third as MutableFloatState).floatValue

/**
 * Masking with 0xFFFFFF drops alpha, so the result always has six hex digits. Opaque red,
 * 0xFFFF0000, prints as #FF0000, and a half-transparent red prints the same.
 */
private fun hex(color: Color): String = "#%06X".format(color.toArgb() and 0xFFFFFF)

/** Back without saving, the title, and Apply: the picked colour is saved and the LED screen shown. */
@Composable
fun ColorPickerTopBar(fragment: ColorPickerFragment) {
    // The slot is captured here, but its colour is read inside the Apply lambda, so Apply saves
    // the colour present at the click.
    val slot = fragment.viewModel.pickedSlot
    val type = fragment.colorType
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back only navigates up. Nothing that was picked is saved.
        TextButton(onClick = { fragment.navigateUp() }) {
            Text(stringResource(R.string.screen_back))
        }
        // Any type other than LED_COLOR_TEXT gets the background title.
        Text(
            text = stringResource(
                if (type == LedColorType.LED_COLOR_TEXT) R.string.color_picker_text_title
                else R.string.color_picker_background_title
            ),
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier.weight(1f),
        )
        // The colour is saved before navigateUp, so it is already stored when the picker leaves
        // the screen.
        Button(onClick = {
            fragment.viewModel.saveColor(type, slot.color)
            fragment.navigateUp()
        }) {
            Text(stringResource(R.string.color_picker_apply))
        }
    }
}
