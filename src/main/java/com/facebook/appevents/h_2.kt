package com.facebook.appevents

import android.content.SharedPreferences
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import app.screen.Rating
import app.screen.RatingContent
import app.theme.Palette
import app.theme.styleOf
import com.pridatra.flaskalert.R

/**
 * A shrunk bag: icon and image composables, the splash screen, the rating dialog and star, the
 * edge-to-edge window setup, a preferences put, and index/state preconditions.
 */
object h_2 {

    /** Lays the window out behind the system bars when [edgeToEdge]. */
    @JvmStatic
    fun P(window: Window, edgeToEdge: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)
    }

    /** Puts a key/value pair of any preference type into [editor]. */
    @JvmStatic
    fun J(editor: SharedPreferences.Editor, pair: Pair<String, Any?>): SharedPreferences.Editor {
        val (key, value) = pair
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, value.toString())
        }
        return editor
    }

    /** The splash screen: app name and a progress mark. */
    @JvmStatic
    @Composable
    fun f() {
        Column(
            modifier = Modifier.fillMaxSize().background(Color(Palette.BACKGROUND)),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.app_name), style = styleOf(700, 28))
            CircularProgressIndicator()
        }
    }

    /** A drawable icon tinted [color]. */
    @Composable
    fun a(modifier: Modifier, iconRes: Int, color: Color) {
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = modifier, tint = color)
    }

    /** Compiled form of [a]: colour as ARGB; mask bit 4 = default (no) tint. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Any?, iconRes: Int, color: Long, composer: Any?, changed: Int, mask: Int) {
        val tint = if (mask and 4 != 0 || color == 0L) Color.Unspecified else Color(color)
        a(modifier as? Modifier ?: Modifier, iconRes, tint)
    }

    /** A drawable image. */
    @Composable
    fun b(modifier: Modifier, resId: Int) {
        Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Any?, resId: Int, contentDescription: Any?, contentScale: Any?, composer: Any?, changed: Int, mask: Int) {
        b(modifier as? Modifier ?: Modifier, resId)
    }

    /**
     * The rating dialog while [show]: stars, feedback and submit ([onRate] gets the stars and the
     * text); Later or a dismiss runs [onLater].
     */
    @Composable
    fun e(show: Boolean, onRate: (Int, String) -> Unit, onLater: () -> Unit) {
        if (!show) return
        Dialog(onDismissRequest = onLater) {
            Column(modifier = Modifier.padding(8.dp)) {
                RatingContent(onRate, 0).invoke(currentComposer, 0)
                TextButton(onClick = onLater, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.kit_later))
                }
            }
        }
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(show: Boolean, onRate: Function2<*, *, *>, onLater: Function0<*>, composer: Any?, changed: Int) {
        val rate = onRate as Function2<Any?, Any?, Any?>
        e(show, { stars, text -> rate.invoke(stars, text) }, { onLater.invoke() })
    }

    /**
     * One choice of a row: a rating star ([item] a Rating, lit up to the [selected] rating, label
     * "3★") or a list option (marked when it is the selected one). A tap hands the choice to
     * [onSelect] (the star, or the option in [selected]'s place for option lists).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(modifier: Any?, item: Any?, selected: Any?, onSelect: Any?, composer: Any?, flags: Int) {
        val select = onSelect as Function1<Any?, Any?>
        val base = modifier as? Modifier ?: Modifier
        if (item is Rating) {
            val lit = selected is Rating && item.value <= selected.value
            Box(modifier = base.clickable { select.invoke(item) }.padding(6.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = item.value.toString() + "★",
                    color = if (lit) Color(Palette.ACCENT) else Color(Palette.TEXT),
                    style = styleOf(600, 18),
                )
            }
        } else {
            val marked = item == selected
            Text(
                text = (if (marked) "● " else "○ ") + selected,
                modifier = base.clickable { select.invoke(selected) },
                style = styleOf(if (marked) 600 else 400, 15),
            )
        }
    }

    /** Linear interpolation from [start] to [stop]. */
    @JvmStatic
    fun B(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** An index into a list of [size] elements where an iterator may start (0..size). */
    @JvmStatic
    fun n(index: Int, size: Int): Int {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index ($index) must be in 0..$size")
        return index
    }

    /** A range [start, end) inside a list of [size] elements. */
    @JvmStatic
    fun o(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) throw IndexOutOfBoundsException("range [$start, $end) outside 0..$size")
    }

    /** Throws IllegalStateException([message]) unless [expression]. */
    @JvmStatic
    fun p(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message.toString())
    }
}
