package app.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ActionButtons {
    /** A button of [width] x [height] dp whose label is the compiled [content] (composer, flags). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(
        enabled: Boolean,
        onClick: () -> Unit,
        width: Int,
        height: Int,
        content: Function2<Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        Button(onClick = onClick, modifier = Modifier.size(width.dp, height.dp), enabled = enabled) {
            content.invoke(currentComposer, 0)
        }
    }
}
