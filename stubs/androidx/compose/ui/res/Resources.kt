// Stand-in for Jetpack Compose UI (androidx.compose.ui.res): resources through LocalContext (stringResource really formats).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)

@Composable
fun pluralStringResource(id: Int, count: Int): String = LocalContext.current.resources.getQuantityString(id, count)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id, resourceName(id))

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id))

@Composable
fun dimensionResource(id: Int): Dp {
    val res = LocalContext.current.resources
    return Dp(res.getDimension(id) / res.displayMetrics.density)
}

@Composable
fun integerResource(id: Int): Int = LocalContext.current.resources.getInteger(id)

@Composable
fun booleanResource(id: Int): Boolean = LocalContext.current.resources.getBoolean(id)

/** The entry name of a resource id, or null. */
@Composable
fun resourceName(id: Int): String? = if (id == 0) null else try {
    LocalContext.current.resources.getResourceEntryName(id)
} catch (e: Exception) {
    null
}
