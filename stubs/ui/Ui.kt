// Stand-in for Jetpack Compose UI under an invented name (ui.ModifierResolver.combine = Modifier.composed).
package ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object ModifierResolver {
    /** modifier.composed(inspector, factory): factory is (Modifier) -> Modifier or the compiled (Modifier, Composer, Int) -> Modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(modifier: a1.o_2, inspector: Any?, factory: Any): a1.o_2 {
        val f: a1.o_2.() -> a1.o_2 = when (factory) {
            is kotlin.jvm.functions.Function3<*, *, *, *> -> { { O0.call3(factory, this, currentComposer, 0) as a1.o_2 } }
            else -> { { O0.call1(factory, this) as a1.o_2 } }
        }
        return modifier.then(ComposedModifier((inspector as? InspectorInfo.() -> Unit) ?: NoInspectorInfo, f))
    }
}
