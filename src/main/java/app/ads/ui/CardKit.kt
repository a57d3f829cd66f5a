package app.ads.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import com.pridatra.flaskalert.R

/** Shape of the alert cards. */
val CardShape: Shape = RoundedCornerShape(12.dp)

/** A drawable icon, tinted when [tint] is given. */
@Composable
fun AppIcon(modifier: Modifier, iconRes: Int, tint: Color = Color.Unspecified) {
    Icon(painter = painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
}

/** The lock screen's close button. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    filled: Boolean = false,
    tint: Color? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        if (content != null) content() else Text(text = stringResource(R.string.permission_close))
    }
}

/** The lock screen's caption under the clock. */
@Composable
fun BottomContent() {
    Text(
        text = stringResource(R.string.home_title),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        style = app.theme.styleOf(500, 16),
    )
}

/** A value kept for the whole process (set once, read many times). */
class CachedInstance(@JvmField val value: Any? = null)
