/*
 * Builds the LED text screen: a top row, a body that previews the LED text and edits its settings,
 * and a bottom button. LedContent reads each setting from the snapshot values in the view model's
 * textLedState, so any save that updates them redraws the preview and the controls. No control
 * keeps local state. Each one writes back through a view model save method. The colour buttons
 * hand off to LambdaAction kind 8, and the other two buttons hand off to LedFragmentAction kinds 1
 * and 3.
 */
package com.pridatra.flaskalert.ui.screen.led

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.led.actions.ColorPickerViewModel
import app.led.actions.LedFragmentAction
import app.ui.callbacks.LambdaAction
import app.ui.callbacks2.SliderContent
import app.ui.util.UiUtils
import com.pridatra.flaskalert.R
import layout.TextDirection
import ledcolor.LedColorType
import ui.LocalFragment

/** The LED screen's title, with a back button that goes through the back action. */
@Composable
fun LedTopBar() {
    // The cast throws unless LedFragment hosts this top bar.
    val fragment = LocalFragment.current as LedFragment
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back goes through the activity's back dispatcher, so any back callbacks registered there
        // run just as they do for a system back.
        TextButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
            Text(stringResource(R.string.screen_back))
        }
        // weight(1f) gives the title all of the row's width left after the button.
        Text(
            text = stringResource(R.string.led_title),
            color = Color.White,
            fontSize = 20.sp,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The LED text as it will show, and the controls that change it: the text, its colour and
 * background (opening the colour picker), size, speed and direction. Each change is saved.
 */
@Composable
fun LedContent(fragment: LedFragment) {
    val viewModel = fragment.viewModel
    val state = viewModel.textLedState
    // Reading the state values here subscribes this composable to them, so a change made by any
    // save method recomposes the whole body.
    val text = state.text.state.value
    // The stored background value is turned into a Color by ColorPickerViewModel.ledColor before
    // it is drawn.
    val background = ColorPickerViewModel.ledColor(state.background.state.value)
    val textSize = state.textSize.state.floatValue
    val speed = state.speed.state.intValue
    val direction = state.direction.state.value

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(120.dp).background(background),
            contentAlignment = Alignment.Center,
        ) {
            // LedText gets the whole state object, not the separate values read above.
            UiUtils.LedText(state)
        }
        // Runs the fragment's kind-1 action.
        Button(onClick = { LedFragmentAction(fragment, 1).invoke() }) {
            Text(stringResource(R.string.led_cast))
        }
        // The field is controlled. It shows state.text, so a keystroke appears only after saveText
        // has updated that state.
        OutlinedTextField(
            value = text,
            onValueChange = { viewModel.saveText(it) },
            label = { Text(stringResource(R.string.led_text_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The two colour buttons build the same kind-8 action and differ only in the
            // LedColorType code they pass.
            Button(onClick = { LambdaAction(fragment, 8).invoke(LedColorType.LED_COLOR_TEXT.code) }) {
                Text(stringResource(R.string.led_text_color))
            }
            Button(onClick = { LambdaAction(fragment, 8).invoke(LedColorType.LED_COLOR_BACKGROUND.code) }) {
                Text(stringResource(R.string.led_background_color))
            }
        }
        // The size is shown truncated, so a stored 24.7 reads as 24.
        Text(text = stringResource(R.string.led_text_size) + ": " + textSize.toInt(), color = Color.White)
        // The slider hands back an untyped value, which is cast to Number and saved as a Float. An
        // argument that is not a Number throws at the cast.
        SliderContent(textSize, { value: Any? -> viewModel.saveTextSize((value as Number).toFloat()) }, 1)
            .invoke(currentComposer, 0)
        Text(text = stringResource(R.string.led_speed) + ": " + speed, color = Color.White)
        // Speed is kept as an Int, so the slider's float is truncated when saved: 3.9 becomes 3.
        SliderContent(speed.toFloat(), { value: Any? -> viewModel.saveSpeed((value as Number).toInt()) }, 2)
            .invoke(currentComposer, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Only Rtl and Ltr are offered. A stored direction equal to neither leaves both
            // options unselected.
            DirectionOption(R.string.led_direction_rtl, direction == TextDirection.Rtl) {
                viewModel.saveDirection(TextDirection.Rtl)
            }
            DirectionOption(R.string.led_direction_ltr, direction == TextDirection.Ltr) {
                viewModel.saveDirection(TextDirection.Ltr)
            }
        }
    }
}

@Composable
private fun DirectionOption(label: Int, selected: Boolean, onSelect: () -> Unit) {
    // The row and its radio button both call onSelect, so tapping the label also selects the
    // option.
    Row(
        modifier = Modifier.selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = stringResource(label), color = Color.White)
    }
}

/** Opens the full-screen LED text (after the interstitial). */
@Composable
fun LedBottomBar(fragment: LedFragment) {
    // Runs the fragment's kind-3 action.
    Button(
        onClick = { LedFragmentAction(fragment, 3).invoke() },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.led_full_screen))
    }
}
