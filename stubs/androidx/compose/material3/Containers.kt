// Stand-in for Compose Material 3 (androidx.compose.material3): AlertDialog and ModalBottomSheet composed inline (a "dialog" node whose click() is onDismissRequest).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.inlineWindow

@Composable
@Suppress("UNUSED_PARAMETER")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    properties: DialogProperties = DialogProperties(),
) = inlineWindow("dialog", confirmButton.javaClass, onDismissRequest) {
    icon?.invoke(); title?.invoke(); text?.invoke(); dismissButton?.invoke(); confirmButton()
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState(val skipPartiallyExpanded: Boolean, initialValue: SheetValue = SheetValue.Hidden) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    val targetValue: SheetValue get() = value.value
    val isVisible: Boolean get() = value.value != SheetValue.Hidden
    suspend fun show() { value.value = SheetValue.Expanded }
    suspend fun hide() { value.value = SheetValue.Hidden }
    suspend fun expand() { value.value = SheetValue.Expanded }
    suspend fun partialExpand() { value.value = SheetValue.PartiallyExpanded }
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { SheetState(skipPartiallyExpanded, SheetValue.Expanded) }

object BottomSheetDefaults {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DragHandle(modifier: Modifier = Modifier, width: Dp = 32.dp, height: Dp = 4.dp, shape: Shape = RectangleShape, color: Color = Color.Unspecified) {}
    val ExpandedShape: Shape @Composable get() = RectangleShape
    val ContainerColor: Color @Composable get() = Color.White
}

@Composable
@Suppress("UNUSED_PARAMETER")
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = 640.dp,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = Color.Unspecified,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) = inlineWindow("dialog", content.javaClass, onDismissRequest) { dragHandle?.invoke(); ColumnScopeInstance.content() }
