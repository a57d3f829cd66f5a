// Stand-in for Jetpack Compose UI (androidx.compose.ui): Modifier (= a1.o_2, which Java callers name), composed modifiers.
package androidx.compose.ui

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

typealias Modifier = a1.o_2

/** A modifier resolved during composition (factory called with the composer running). */
@Suppress("UNUSED_PARAMETER")
class ComposedModifier(
    inspectorInfo: InspectorInfo.() -> Unit,
    val factory: Modifier.() -> Modifier,
) : a1.o_2.Element

fun Modifier.composed(
    inspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo,
    factory: Modifier.() -> Modifier,
): Modifier = this.then(ComposedModifier(inspectorInfo, factory))
