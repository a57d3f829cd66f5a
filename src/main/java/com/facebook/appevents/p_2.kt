/*
 * None of these functions keeps state: each composable draws only from its arguments. The static
 * entry points take loosely typed arguments, cast them to Modifier or to a loader, and fall back
 * to a plain Modifier when the cast fails. They then hand off to ordinary Compose calls. The
 * dialog's static overload wraps each Function0 in a lambda and then calls the typed overload. g
 * reverses the packing done by k_2.c, turning two Longs, each holding two Float bit patterns, into
 * a Rect.
 */
package com.facebook.appevents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ads.nativead.NativeAdLoader
import app.ads.ui.NativeAdView
import app.theme.styleOf
import com.pridatra.flaskalert.R

/** A shrunk bag: a lazy list, the native-ad slot, the update-failed dialog and a Rect helper. */
object p_2 {

    /** A lazy column ([state] is used when it is a list state). */
    @Composable
    fun c(modifier: Modifier, state: Any?, verticalArrangement: Arrangement.Vertical, content: LazyListScope.() -> Unit) {
        // Any state that is not a LazyListState, null included, is swapped for a list state
        // remembered here, so a wrong type never fails the cast.
        LazyColumn(
            modifier = modifier,
            state = state as? LazyListState ?: rememberLazyListState(),
            verticalArrangement = verticalArrangement,
            content = content,
        )
    }

    /** The native-ad slot: the loader's ad in [layoutRes] once one is loaded, [loadingLayoutRes] before that. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun e(
        modifier: Any?,
        loader: Any?,
        layoutRes: Int,
        onLoaded: Any?,
        loadingLayoutRes: Int,
        background: Long,
        padding: Int,
        collapsible: Boolean,
        onClick: Any?,
        hideWhenEmpty: Boolean,
        composer: Any?,
        changed: Int,
        mask: Int,
    ) {
        // A loader that is not a NativeAdLoader, or that has no ad in its state yet, passes a null
        // ad, so the view shows loadingLayoutRes.
        NativeAdView(
            modifier = modifier as? Modifier ?: Modifier,
            nativeAd = (loader as? NativeAdLoader)?.adState?.value,
            layoutRes = layoutRes,
            loadingLayoutRes = loadingLayoutRes,
        )
    }

    /** The update-failed dialog while [visible]: Retry, Exit or Cancel. */
    @Composable
    fun h(visible: Boolean, onRetry: () -> Unit, onExit: () -> Unit, onCancel: () -> Unit) {
        // Returning before Dialog means a hidden dialog composes nothing, so it shows only while
        // the caller keeps visible true.
        if (!visible) return
        // Back or a tap outside counts as Cancel, not Exit.
        Dialog(onDismissRequest = onCancel) {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = stringResource(R.string.kit_update_failed), style = styleOf(600, 16))
                // The buttons sit at the row's end, 8 dp apart, in the order Cancel, Exit, Retry.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                ) {
                    TextButton(onClick = onCancel) { Text(text = stringResource(R.string.exit_dialog_cancel)) }
                    TextButton(onClick = onExit) { Text(text = stringResource(R.string.exit_dialog_exit)) }
                    // Retry is the only filled Button, which sets it apart from the two text
                    // buttons.
                    Button(onClick = onRetry) { Text(text = stringResource(R.string.kit_retry)) }
                }
            }
        }
    }

    /**
     * Each Function0 is wrapped in a lambda that returns Unit, so whatever the caller's function
     * returns is dropped.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun h(visible: Boolean, onRetry: Function0<*>, onExit: Function0<*>, onCancel: Function0<*>, composer: Any?, changed: Int) =
        h(visible, { onRetry.invoke() }, { onExit.invoke() }, { onCancel.invoke() })

    /** Rect(offset, size), both packed as the compiled code keeps them. */
    @JvmStatic
    fun g(offset: Long, size: Long): Rect {
        // offset holds x in the high 32 bits and y in the low 32 bits, as k_2.c packs them.
        // Shifting right by 32 and then calling toInt takes the high half.
        val left = Float.fromBits((offset shr 32).toInt())
        // toInt keeps only the low 32 bits, so no mask is needed.
        val top = Float.fromBits(offset.toInt())
        // size uses the same packing: width in the high half, height in the low half.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        // For example, offset k_2.c(10f, 20f) with size k_2.c(30f, 40f) gives Rect(10, 20, 40,
        // 60).
        return Rect(left, top, left + width, top + height)
    }
}
