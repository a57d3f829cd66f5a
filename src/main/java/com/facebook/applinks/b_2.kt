package com.facebook.applinks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import app.ui2.SheetContent

/** A shrunk bag: the add-widget sheet and the feedback field's frame. */
object b_2 {

    /** The add-widget sheet while [show]: the Android 12 note and OK ([onConfirm]); a dismiss runs [onDismiss]. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(show: Boolean, onDismiss: () -> Unit, sheetState: Any?, onConfirm: () -> Unit) {
        if (!show) return
        Dialog(onDismissRequest = onDismiss) {
            Column {
                SheetContent(onConfirm)
            }
        }
    }

    /** A frame of [shape] and [color] (ARGB, 0 for none) around [content] (a compiled composable lambda). */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(modifier: Any?, shape: Any?, color: Long, elevation: Float, content: Any?, composer: Any?, changed: Int) {
        val frame = (modifier as? Modifier ?: Modifier).background(Color(color), shape as? Shape ?: RectangleShape)
        Box(modifier = frame) {
            (content as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
        }
    }
}
