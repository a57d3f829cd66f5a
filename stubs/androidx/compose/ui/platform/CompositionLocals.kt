// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the Android composition locals (root values come from the ComposeView), inspector info, the keyboard controller.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> get() = androidx.lifecycle.compose.LocalLifecycleOwner
val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** The file facade of the real AndroidCompositionLocals.android.kt as the compiled code reads it. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}

class InspectorInfo

val NoInspectorInfo: InspectorInfo.() -> Unit = {}

interface SoftwareKeyboardController {
    fun hide()
}

/** Touch settings (g() is the shrunk getter the compiled code reads). */
interface ViewConfiguration {
    val touchSlop: Float get() = 8f
    fun g(): Float = touchSlop
}
