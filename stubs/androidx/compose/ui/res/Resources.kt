// Stand-in for Jetpack Compose UI (androidx.compose.ui.res): resources through LocalContext (stringResource really formats).
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id, resourceName(id))

/** The entry name of a resource id, or null. */
@Composable
fun resourceName(id: Int): String? = if (id == 0) null else try {
    LocalContext.current.resources.getResourceEntryName(id)
} catch (e: Exception) {
    null
}
