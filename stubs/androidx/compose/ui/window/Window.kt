// Stand-in for Jetpack Compose UI (androidx.compose.ui.window): Dialog composes its content inline, under a "dialog" node whose click() is onDismissRequest.
package androidx.compose.ui.window

import androidx.compose.material3.containerNode
import androidx.compose.runtime.Composable

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    containerNode("dialog", content.javaClass, onDismissRequest, true, null, content)
