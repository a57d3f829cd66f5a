package d5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.pridatra.flaskalert.R

/** A shrunk bag: a shadow modifier and the add-widget button. */
object g_2 {
    /** A shadow of [color] under the element (drawing does nothing; [clip] clips to [shape]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun v(modifier: Any?, color: Long, elevation: Float, spread: Float, shape: Any?, clip: Boolean): Modifier {
        val m = modifier as? Modifier ?: Modifier
        return if (clip && shape is Shape) m.clip(shape) else m
    }

    /** The button that adds the torch widget. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun g(onClick: Any?, composer: Any?, changed: Int) {
        Button(onClick = { (onClick as Function0<*>).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.add_widget))
        }
    }
}
